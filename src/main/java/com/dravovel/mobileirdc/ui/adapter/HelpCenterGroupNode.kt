/*
 * Help-center group node with a title and optional children; it starts collapsed, so only group
 * rows show at first.
 */
package com.dravovel.mobileirdc.ui.adapter

import node.BaseExpandNode
import node.BaseNode

class HelpCenterGroupNode(private val children: MutableList<BaseNode>?, val title: String) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode>?
        get() = children

    init {
        isExpanded = false
    }
}
