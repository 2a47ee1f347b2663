/*
 * Sorts records by index in descending order: comparing o2's index with o1's puts higher indexes
 * first, and equal indexes compare as 0.
 */
package com.dravovel.mobileirdc.ext

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

class SpareadRecordIndexComparator : Comparator<SpareadRecordListData.SpareadRecord> {
    override fun compare(o1: SpareadRecordListData.SpareadRecord, o2: SpareadRecordListData.SpareadRecord): Int {
        val i1 = o1.index; val i2 = o2.index; return i2.compareTo(i1)
    }
}
