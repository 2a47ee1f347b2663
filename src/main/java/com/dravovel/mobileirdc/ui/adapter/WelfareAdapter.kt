/*
 * Binds welfare menu entries into a list where only one entry looks selected at a time, with the
 * choice held in selectedPosition. Each bind compares the row's layout position with that value. A
 * tap moves the selection and rebinds the old row, and then reports the entry to the inherited
 * click listener. Callers may also set the selection with a full refresh, or set the stored value
 * without one.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.WelfareMenuBean
import com.dravovel.mobileirdc.databinding.ItemWelfareListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class WelfareAdapter(context: Context, items: ObservableArrayList<WelfareMenuBean>) :
    BaseBindAdapter<WelfareMenuBean, ItemWelfareListBinding>(context, items) {

    /**
     * The first entry is selected by default, before any tap or explicit setting.
     */
    private var selectedPosition = 0
    /**
     * Stays at -1 until the first tap; after that it always holds the position selected just
     * before the latest tap.
     */
    private var previousPosition = -1

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_welfare_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemWelfareListBinding,
        item: WelfareMenuBean,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        binding.item = item
        // Clearing and setting this on every bind stops a recycled row from carrying the selected
        // look into another entry.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            // Marking the tapped view here means only the old row needs a notify call to redraw as
            // unselected.
            holder.itemView.isSelected = true

            // Remember the previously selected position
            previousPosition = selectedPosition

            // Update the selected position
            selectedPosition = holder.layoutPosition

            // Refresh the previously selected item
            notifyItemChanged(previousPosition)

            // The listener, if one is set, gets the position captured when the row was bound.
            clickListener?.onItemClick(item, i)

        }
    }


    /**
     * 主动设置选中位置的方法
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row rebinds, so the old and the new selection both redraw in one pass.
        notifyDataSetChanged() // 刷新界面以更新选中状态
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Only the field changes; rows already on screen show the old selection until they are
     * rebound.
     */
    fun setSelectedPositionWithoutNotify(position: Int) {
        selectedPosition = position
    }
}
