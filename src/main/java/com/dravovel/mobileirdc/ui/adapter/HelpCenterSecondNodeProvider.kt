/*
 * Draws the leaf rows of the help-center tree, showing the node's content text in the
 * regular-weight font. Leaf rows use view type 2, which differs from the group rows'
 * FIRST_LEVEL_TYPE of 1, so the adapter can tell the two providers apart. Any other node type
 * routed here fails the cast.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import node.BaseNode

class HelpCenterSecondNodeProvider : BaseNodeProvider() {
    override val layoutId: Int = R.layout.help_center_item_node_second
    override val itemViewType: Int = 2

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val model = item as HelpCenterLeafNode
        helper.setText(R.id.tv_content, model.content)
        val content = helper.getView<TextView>(R.id.tv_content)
        content.typeface = Typeface.create(
            "PingFangSC-Medium, sans-serif;",
            Typeface.NORMAL
        )
    }
}
