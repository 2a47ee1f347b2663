/*
 * Renders help-center FAQs as a node tree with two registered providers: group nodes get item type
 * 1, leaf nodes 2, and any other node -1.
 */
package com.dravovel.mobileirdc.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import node.BaseNode

class HelpCenterFaqAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(HelpCenterFirstNodeProvider())
        addNodeProvider(HelpCenterSecondNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is HelpCenterGroupNode -> 1
            is HelpCenterLeafNode -> 2
            else -> -1
        }
    }
}
