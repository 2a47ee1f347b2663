/*
 * Binds WithdrawalAmount items into list rows and keeps one row marked as selected. Each bind sets
 * the row's selected state by comparing its position with selectedPosition. A click selects its
 * own row directly, remembers the previous position, and refreshes only that previous row so the
 * rebind clears its mark. It then hands the item to clickListener.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemWithdrawalAmountListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

import wechat.WithdrawalAmount

class WithdrawalAmountListAdapter(
    context: Context,
    items: ObservableArrayList<WithdrawalAmount>
) :
    BaseBindAdapter<WithdrawalAmount, ItemWithdrawalAmountListBinding>(
        context,
        items
    ) {

    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    private var selectedPosition = 0
    private var  lastSelectedPosition  = -1

    /**
     * Does not notify the adapter, so only rows bound after this call reflect the new position.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_withdrawal_amount_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemWithdrawalAmountListBinding,
        item: WithdrawalAmount,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.item = item
        // Runs on every rebind, so a row scrolled back into view gets the correct selected state.
        holder.itemView.isSelected =
            holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            lastSelectedPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // Rebinding the old row makes the check above clear its selected state, since
            // selectedPosition now points elsewhere.
            this.notifyItemChanged(lastSelectedPosition)
            clickListener?.onItemClick(item, position)
        }

    }

}
