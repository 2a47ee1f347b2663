/*
 * Help-center leaf node holding one piece of text; it has no children, so it cannot expand.
 */
package com.dravovel.mobileirdc.ui.adapter

import node.BaseNode

class HelpCenterLeafNode(val content: String) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
