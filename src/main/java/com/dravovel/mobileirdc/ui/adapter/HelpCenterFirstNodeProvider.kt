/*
 * Draws the top-level rows of the help-center tree and opens or closes them on tap. onClick reads
 * the tapped node from the adapter. It then collapses that node, or expands it while collapsing
 * the others, and passes FIRST_LEVEL_TYPE as the payload. The adapter then calls the payload form
 * of convert, which only swaps the fold icon. A full bind through the plain convert also sets the
 * bold title. Both convert methods cast the item to HelpCenterGroupNode, so this provider must
 * only receive nodes of that type.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import node.BaseExpandNode
import node.BaseNode

class HelpCenterFirstNodeProvider : BaseNodeProvider() {
    override val layoutId: Int = R.layout.help_center_item_node_first
    override val itemViewType: Int = HelpCenterNodeType.FIRST_LEVEL_TYPE

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val pushNode = item as HelpCenterGroupNode
        val name = helper.getView<TextView>(R.id.tv_title)
        name.text = pushNode.title
        name.typeface = Typeface.create(
            "PingFangSC-Medium, sans-serif;",
            Typeface.BOLD
        )
        // The icon follows isExpanded: help_icon_unfold when open, help_icon_fold when closed. The
        // payload path below repeats this choice, so the two must be kept in step.
        if (pushNode.isExpanded) {
            helper.setImageResource(
                R.id.iv_fold_status,
                R.mipmap.help_icon_unfold
            )
        } else {
            helper.setImageResource(
                R.id.iv_fold_status,
                R.mipmap.help_icon_fold
            )
        }
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode,
        payloads: List<Any>
    ) {
        // The click handler below passes FIRST_LEVEL_TYPE as the payload. With that payload only
        // the fold icon is redrawn, not the title.
        for (p in payloads) {
            if (p == HelpCenterNodeType.FIRST_LEVEL_TYPE) {
                val pushNode = item as HelpCenterGroupNode
                if (pushNode.isExpanded) {
                    helper.setImageResource(
                        R.id.iv_fold_status,
                        R.mipmap.help_icon_unfold
                    )
                } else {
                    helper.setImageResource(
                        R.id.iv_fold_status,
                        R.mipmap.help_icon_fold
                    )
                }
            }
        }
    }

    /**
     * 点击时展开或收起分组
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val adapter = getAdapter()
        // The node is looked up by position in the adapter's data rather than taken from the data
        // argument. getAdapter() must be non-null, which holds once the provider is attached to an
        // adapter.
        val baseNode = adapter!!.data[position] as BaseNode
        if (baseNode is BaseExpandNode) {
            if (baseNode.isExpanded) {
                getAdapter()!!.collapse(position, false, true, HelpCenterNodeType.FIRST_LEVEL_TYPE)
            } else {
                getAdapter()!!.expandAndCollapseOther(
                    position,
                    true,
                    true,
                    false,
                    collapsePayload = HelpCenterNodeType.FIRST_LEVEL_TYPE
                )
            }
        }
    }
}
