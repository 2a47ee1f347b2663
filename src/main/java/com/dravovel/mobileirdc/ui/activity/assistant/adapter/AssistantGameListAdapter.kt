/*
 * Binds assistant accounts from an observable list into rows with delete and edit buttons, and
 * optionally a single-choice highlight. When selectable, the row at selectedPosition shows the
 * select mark and is set selected. A tap on a row moves the selection, refreshes the previous row,
 * shows the mark on the tapped row and forwards the item to the click listener from the base
 * class. Delete and edit taps go to the control listener.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.databinding.ItemAssistantListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

/**助手游戏列表适配器
 */
class AssistantGameListAdapter(context: Context, accounts: ObservableArrayList<AssistantAccountData>) :
    BaseBindAdapter<AssistantAccountData, ItemAssistantListBinding>(context, accounts) {
    private var selectedPosition = 0
    private var lastSelectedPosition = -1
    /**
     * Unwrapped with !! on each bind; it is true by default, and setSelectable only ever assigns a
     * non-null value.
     */
    private var selectable: Boolean? = true

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_assistant_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemAssistantListBinding,
        item: AssistantAccountData,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.assistantAccount = item
        if (selectable!!) {
            // Hidden first so a recycled row does not keep the mark from an earlier position.
            binding.assistantSelect.visibility = View.GONE
            if (position == selectedPosition) {
                binding.assistantSelect.visibility = View.VISIBLE
            }
            holder.itemView.isSelected = holder.layoutPosition == selectedPosition
            holder.itemView.setOnClickListener {
                holder.itemView.isSelected = true
                lastSelectedPosition = selectedPosition
                selectedPosition = holder.layoutPosition
                notifyItemChanged(lastSelectedPosition)
                binding.assistantSelect.visibility = View.VISIBLE
                // Passes the position captured at bind time, while the highlight uses the current
                // layout position.
                clickListener?.onItemClick(item, position)
            }
        }
        binding.assistantDelete.setOnClickListener {
            onAssistantControlListener.onDeleteClick(item)
        }
        binding.assistantEdit.setOnClickListener {
            onAssistantControlListener.onEditClick(item)
        }
    }

    /**
     * Only stores the index; rows already on screen are not refreshed until the adapter is
     * notified or they are rebound.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    /**
     * lateinit: a delete or edit tap before setOnAssistantControlListener has been called throws.
     */
    private lateinit var onAssistantControlListener: OnAssistantControlListener
    fun setOnAssistantControlListener(listener: OnAssistantControlListener) {
        this.onAssistantControlListener = listener
    }

    /**
     * When false, bind does not touch the select mark or set the row click, and only delete and
     * edit are wired.
     */
    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    interface OnAssistantControlListener {
        // 删除账号
        fun onDeleteClick(account: AssistantAccountData)

        // 编辑账号
        fun onEditClick(account: AssistantAccountData)
    }
}
