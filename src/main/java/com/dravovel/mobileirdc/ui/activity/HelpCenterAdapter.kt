/*
 * Binds each help category to a row that shows its title and a nested list of questions. convert
 * turns the category's question and answer pairs into a node tree. It hands that tree to a fresh
 * HelpCenterFaqAdapter on the row's inner RecyclerView.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.HelperDataInfo
import com.dravovel.mobileirdc.ui.adapter.HelpCenterFaqAdapter
import com.dravovel.mobileirdc.ui.adapter.HelpCenterGroupNode
import com.dravovel.mobileirdc.ui.adapter.HelpCenterLeafNode
import node.BaseNode

class HelpCenterAdapter :
    BaseQuickAdapter<HelperDataInfo, BaseViewHolder>(
        R.layout.item_help_center,
        mutableListOf()
    ) {

    override fun convert(holder: BaseViewHolder, item: HelperDataInfo) {
        holder.setText(R.id.tv_title, item.title)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val questions = item.question
        // Each question becomes a group node titled with q whose only child is a leaf holding a.
        // For example, two questions give two groups with one leaf each. An empty question list
        // leaves the inner list empty.
        val data = arrayListOf<BaseNode>()
        for (question in questions) {
            val children = arrayListOf<BaseNode>()
            children.add(HelpCenterLeafNode(question.a))
            data.add(HelpCenterGroupNode(children, question.q))
        }
        val decoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.help_center_divider_recyclerview
        )
        if (drawable != null) {
            decoration.setDrawable(drawable)
        }
        // The layout manager and adapter are replaced on every bind, so a recycled row keeps
        // nothing from its previous category.
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter: BaseNodeAdapter = HelpCenterFaqAdapter()
        recyclerView.adapter = adapter
        adapter.setNewInstance(data.toMutableList())
    }
}
