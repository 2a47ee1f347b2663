/*
 * Shows each EquipmentOperationModeBean in a data-bound feedback row. A tap anywhere on the row is
 * reported to the base adapter's clickListener.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemFeedbackListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import app.data.model.EquipmentOperationModeBean

class FeedbackListAdapter(context: Context, items: ObservableArrayList<EquipmentOperationModeBean>) :
    BaseBindAdapter<EquipmentOperationModeBean, ItemFeedbackListBinding>(context, items) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_feedback_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemFeedbackListBinding,
        item: EquipmentOperationModeBean,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.operationModeBean = item
        // The listener is set again on each bind and reports the position captured at that bind.
        // Nothing happens when no clickListener is set.
        holder.itemView.setOnClickListener {
            this.clickListener?.onItemClick(item, position)
        }
    }
}
