/*
 * Binds conversation topics into a single-selection list: selectedPosition decides which row's
 * view is marked selected on each bind, and a tap moves the selection to the tapped row. Callers
 * can also move the selection themselves, either with a full refresh or by changing only the
 * stored position, which shows on screen once the affected rows are next rebound.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.TopicBean
import com.dravovel.mobileirdc.databinding.ItemTopicOfConversationBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class TopicConversationAdapter(context: Context, items: ObservableArrayList<TopicBean>) :
    BaseBindAdapter<TopicBean, ItemTopicOfConversationBinding>(context, items) {

    /**
     * Starts at 0, so the first row appears selected before any tap.
     */
    private var selectedPosition = 0
    /**
     * Only written during a tap, where it holds the row that must be rebound to lose its selected
     * look.
     */
    private var previousPosition = -1

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_topic_of_conversation
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemTopicOfConversationBinding,
        item: TopicBean,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        binding.item = item
        // Rebinding sets the state both ways, so a recycled view never keeps a stale selected
        // flag.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            // The tapped view is marked directly instead of through a notify call, so only the old
            // row needs a rebind.
            holder.itemView.isSelected = true

            // Remember the previously selected position
            previousPosition = selectedPosition

            // Update the selected position
            selectedPosition = holder.layoutPosition

            // Refresh the previously selected item
            notifyItemChanged(previousPosition)
            // The index passed on is the bind-time position i, not the layoutPosition used for the
            // selection.
            clickListener?.onItemClick(item, i)

        }
    }


    /**
     * 主动设置选中位置的方法
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged() // 刷新界面以更新选中状态
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Visible rows keep their current look until something rebinds them, for example a later
     * notify call.
     */
    fun setSelectedPositionWithoutNotify(position: Int) {
        selectedPosition = position
    }
}
