/*
 * Lists assistant accounts as a round icon plus account text, with one highlighted row. A tap
 * marks its own row selected, moves the stored selection from the old position to the new one,
 * redraws the old row so it loses its highlight, then tells the listener which account was chosen.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter

/**选择账号列表适配器
 */
class AccountSelectListAdapter : BaseQuickAdapter<AssistantAccountData, BaseViewHolder>(
    R.layout.item_select_account_list, ArrayList()
) {
    private var onItemClickListener: OnAccountSelectListener? = null
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private var selectedPosition = 0 //当前选中的position
    private var lastSelectedPosition = -1 //上一个选中的position

    override fun convert(holder: BaseViewHolder, item: AssistantAccountData) {
        val selectLogo = holder.getView<ImageView>(R.id.select_logo)
        ImageBindingAdapter.loadRoundImage(selectLogo,item.gameIcon)
        holder.setText(R.id.select_name, "账号:" + item.gameAccount)
        // Reapplied on every bind because a recycled view keeps the selected state of the row it
        // showed before.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            lastSelectedPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // Only the old row is refreshed; the tapped row was marked selected directly above.
            notifyItemChanged(lastSelectedPosition)
            // The listener is optional; with none set, a tap still moves the highlight.
            onItemClickListener?.onAccountSelected(item)
        }
    }

    fun setOnItemClickListener(itemClickListener: OnAccountSelectListener) {
        this.onItemClickListener = itemClickListener
    }

    interface OnAccountSelectListener {
        fun onAccountSelected(account: AssistantAccountData)
    }
}
