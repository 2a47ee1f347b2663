/*
 * Lists recharge types as single-choice rows, with row 0 selected until the user taps another one.
 * Taps are forwarded to the base adapter's nullable clickListener.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.RechargeTypesBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemRechargeTypeListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class RechargeTypesAdapter(context: Context, items: ObservableArrayList<RechargeTypesBean>) : BaseBindAdapter<RechargeTypesBean, ItemRechargeTypeListBinding>(context, items) {
    private var selectedPosition = 0
    private var previousPosition = -1
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_recharge_type_list
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, binding: ItemRechargeTypeListBinding, item: RechargeTypesBean, position: Int) {
        super.bindItem(holder, binding, item, position)
        binding.rechargeTypes = item
        // Each bind sets the flag both ways, so a recycled view that was selected loses the flag
        // unless it is the current row.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            // Only the old row is rebound. The tapped row was already flagged above, so it is not
            // notified.
            selectedPosition = holder.layoutPosition
            notifyItemChanged(previousPosition)
            clickListener?.onItemClick(item, position)

        }
    }


}
