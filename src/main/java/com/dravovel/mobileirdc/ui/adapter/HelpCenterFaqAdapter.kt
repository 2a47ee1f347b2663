package com.dravovel.mobileirdc.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter

class HelpCenterFaqAdapter : BaseNodeAdapter() {

    init {
        super.o000o0oO(HelpCenterFirstNodeProvider())
        super.o000o0oO(HelpCenterSecondNodeProvider())
    }

    /**
     * Types 1 and 2 choose the providers for group and leaf nodes. Any other node gets -1.
     */
    override fun getItemType(data: List<o00000OO.OooO0O0_2>, position: Int): Int {
        return when (data[position]) {
            is HelpCenterGroupNode -> 1
            is HelpCenterLeafNode -> 2
            else -> -1
        }
    }
}
