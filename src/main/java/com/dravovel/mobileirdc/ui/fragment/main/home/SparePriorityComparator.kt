/*
 * Orders Sparead items by index from high to low, because o2 is compared against o1. For example,
 * indexes 1, 999 and 5 sort to 999, 5, 1.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData

import java.util.Comparator

class SparePriorityComparator<T> : Comparator<SpareadData.Sparead> {
    override fun compare(o1: SpareadData.Sparead, o2: SpareadData.Sparead): Int {
        return compareValues(o2.index, o1.index)
    }
}
