/*
 * Binds conversation topics through data binding and keeps one chosen item. It tracks the chosen
 * index and the index chosen before it. A tap marks the tapped view selected at once and rebinds
 * only the previous item. It then reports the tap to clickListener, if one is set.
 * setSelectedPositionAndRefresh sets the choice from outside and rebinds every row.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.TopicBean
import com.dravovel.mobileirdc.databinding.ItemTopicOfConversationBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class InvitationTopicAdapter(context: Context, items: ObservableArrayList<TopicBean>) : BaseBindAdapter<TopicBean, ItemTopicOfConversationBinding>(context, items) {

    var selectedPosition = -1
    private var previousPosition = -1
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_topic_of_conversation
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, binding: ItemTopicOfConversationBinding, item: TopicBean, position: Int) {
        super.bindItem(holder, binding, item, position)
        binding.setTopic(item)
        // Each bind recomputes the selected state, so recycled views don't carry an old selection.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener { v ->
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // Rebinding the previous item clears its selected state. The tapped view was already
            // marked selected directly above.
            notifyItemChanged(previousPosition)
            clickListener?.onItemClick(item, position)
        }

    }

    fun setSelectedPositionAndRefresh(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

}
