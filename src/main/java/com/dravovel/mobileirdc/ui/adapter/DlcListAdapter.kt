/*
 * Lists a game's DLC entries through data binding and keeps one row selected. A tap on a row moves
 * the selection, redraws the old row and reports the item to clickListener. A tap on a row's
 * release toggle hands its content area and item to the OnDlcShowListener.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameDlcInfo
import com.dravovel.mobileirdc.databinding.ItemDlcListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class DlcListAdapter(context: Context, items: ObservableArrayList<GameDlcInfo>) :
    BaseBindAdapter<GameDlcInfo, ItemDlcListBinding>(context, items) {

    private var selectedPosition = 0
    private var previousPosition = -1

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_dlc_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemDlcListBinding,
        item: GameDlcInfo,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.dlcInfo = item
        // Selection follows layoutPosition, so a recycled view always takes the state of the row
        // it now shows.
        holder.itemView.setSelected(holder.layoutPosition == selectedPosition)
        binding.dlcItemArea.setOnClickListener {
            // The tapped view is marked at once, and only the old row is rebound, so going from
            // row 0 to 2 redraws row 0 unselected. Tapping the selected row only rebinds it, and
            // it stays selected.
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            notifyItemChanged(previousPosition)
            // position is the value captured at this bind. It can differ from layoutPosition if
            // rows have moved since.
            this.clickListener?.onItemClick(item, position)
        }

        binding.releaseToggleArea.setOnClickListener {
            dlcShowListener?.onDlcClick(binding.releaseContentArea, item)
        }

    }

    private var dlcShowListener: OnDlcShowListener? = null

    interface OnDlcShowListener {
        fun onDlcClick(dlcArea: View, item: GameDlcInfo)
    }

    fun setOnDlcShowListener(onDlcShowListener: OnDlcShowListener) {

        this.dlcShowListener = onDlcShowListener
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Rebinds every row, because the previous selection is not tracked on this path.
        notifyDataSetChanged()

    }
}
