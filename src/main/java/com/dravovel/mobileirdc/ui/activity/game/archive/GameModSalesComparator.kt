package com.dravovel.mobileirdc.ui.activity.game.archive

import com.dravovel.mobileirdc.data.model.bean.GameModData

/**
 * Orders game mods best-selling first, like the official save packages.
 */
class GameModSalesComparator : Comparator<GameModData> {
    override fun compare(o1: GameModData, o2: GameModData): Int = o2.sellNum.compareTo(o1.sellNum)
}
