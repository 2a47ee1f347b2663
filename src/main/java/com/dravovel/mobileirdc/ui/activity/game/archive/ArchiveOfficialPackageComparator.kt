package com.dravovel.mobileirdc.ui.activity.game.archive

import com.dravovel.mobileirdc.data.model.bean.ArchiveOfficialPackage

/**
 * Orders official save packages best-selling first, so the detail page shows the top three.
 */
class ArchiveOfficialPackageComparator : Comparator<ArchiveOfficialPackage> {
    override fun compare(o1: ArchiveOfficialPackage, o2: ArchiveOfficialPackage): Int =
        o2.sellNum.compareTo(o1.sellNum)
}
