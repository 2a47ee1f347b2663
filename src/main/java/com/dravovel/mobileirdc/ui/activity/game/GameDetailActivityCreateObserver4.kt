/*
 * Numbers the rank list in place, starting from 1. This happens only when more than three entries
 * have a diffTime above 30.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.dravovel.mobileirdc.data.model.bean.GameRankUserData

/**
 * 游戏排行信息
 */
internal object GameDetailActivityCreateObserver4: (GameRankUserData) -> Unit {
    override fun invoke(value: GameRankUserData) {
        assignRankIndexes(value)
    }

    private fun assignRankIndexes(value: GameRankUserData) {
        val list = value.rank.filter { it.diffTime > 30 }
        // The filter only decides whether numbering happens. When it passes, every entry is
        // numbered, including those at 30 or below. For example, four qualifying entries out of
        // six give indexes 1 to 6.
        if (list.size > 3) {
            value.rank.forEachIndexed { index, rankUser ->
                rankUser.index = index + 1
            }
        }
    }

}
