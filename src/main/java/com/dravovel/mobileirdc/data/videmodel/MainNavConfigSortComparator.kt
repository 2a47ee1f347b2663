/*
 * Orders MainNavConfig entries ascending by their sort value, using compareValues.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.dravovel.mobileirdc.data.model.bean.MainNavConfig

class MainNavConfigSortComparator : Comparator<MainNavConfig> {
    override fun compare(o1: MainNavConfig, o2: MainNavConfig): Int = compareValues(o1.sort, o2.sort)
}
