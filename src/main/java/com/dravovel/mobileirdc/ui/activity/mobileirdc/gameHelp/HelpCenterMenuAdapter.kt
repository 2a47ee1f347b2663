/*
 * Binds help-menu rows and keeps a single selected row by index. The click handler moves the
 * selection and rebinds the old row, and bindItem then clears its selected state. The item
 * listener runs only when a different row is tapped.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemHelpCenterMenuListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class HelpCenterMenuAdapter(context: Context, items: ObservableArrayList<HelpMenuBean>) :
    BaseBindAdapter<HelpMenuBean, ItemHelpCenterMenuListBinding>(context, items) {

    /**
     * Starts at row 0, so the first menu entry shows as selected before any tap.
     */
    private var selectedPosition = 0
    private var previousPosition = -1

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemHelpCenterMenuListBinding,
        item: HelpMenuBean,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.item = item
        // Recycled views keep their old selected state, so every bind sets it again.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // Rebinding the old row runs the check above again, which deselects it.
            notifyItemChanged(previousPosition)
            clickListener?.let { listener ->
                if (previousPosition != position) {
                    listener.onItemClick(item, position)
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_help_center_menu_list
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Nothing is notified here, so only rows bound after this call show the new selection.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

}
