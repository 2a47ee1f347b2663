/*
 * Renders KeyTab rows as a single-choice tab list whose last tab is locked unless
 * KeyEditManager.isVip is true. Binding colours the selected tab's title, greys out the locked
 * last tab and hides the divider after the final row. A tap on an allowed tab goes through
 * selectItem, which moves selectedPosition, rebinds the old tab and reports the choice to
 * selectLimitListener. A tap on the locked tab changes nothing and reports nothing.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.KeyTab
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemOtherKeyTabListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent.KeyEditManager

class OtherKeyTabAdapter(
    context: Context,
    items: ObservableArrayList<KeyTab>,
    private val selectLimitListener: OnSelectLimitListener
) : BaseBindAdapter<KeyTab, ItemOtherKeyTabListBinding>(context, items) {

    /**
     * Starts at 0 so the first tab is highlighted before any tap.
     */
    private var selectedPosition = 0
    private var previousPosition = -1

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_other_key_tab_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemOtherKeyTabListBinding,
        item: KeyTab,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        binding.keyTabBean = item
        // The divider separates neighbours, so the final row has none.
        if (i == itemCount - 1) {
            binding.otherKeyTabDivider.visibility = View.GONE
        }else {
            binding.otherKeyTabDivider.visibility = View.VISIBLE
        }

        binding.otherKeyTabTitle.setTextColor(Color.parseColor("#FFFFFF"))
        if (i == selectedPosition) {
            binding.otherKeyTabTitle.setTextColor(Color.parseColor("#F9D64A"))
        }

        // Applied after the selection colour, so a locked last tab stays grey even when
        // selectedPosition points at it.
        if (i == itemCount - 1 && !KeyEditManager.isVip) {
            binding.otherKeyTabTitle.setTextColor(Color.parseColor("#748290"))
        }
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            // With 4 tabs only index 3 is gated by isVip; indices 0 to 2 are always selectable.
            if (i == itemCount - 1) {
                if (KeyEditManager.isVip) {
                    selectItem(holder, binding, item, i)
                }
            } else {
                selectItem(holder, binding, item, i)
            }
        }
    }

    private fun selectItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemOtherKeyTabListBinding,
        item: KeyTab,
        i: Int
    ) {
        holder.itemView.isSelected = true
        previousPosition = selectedPosition
        selectedPosition = holder.layoutPosition
        // Rebinding the old tab restores its default colour; the tapped tab is recoloured in place
        // on the next line.
        notifyItemChanged(previousPosition)
        binding.otherKeyTabTitle.setTextColor(Color.parseColor("#F9D64A"))
        selectLimitListener.onSelectLimit(item, i)
    }

    interface OnSelectLimitListener {
        fun onSelectLimit(item: KeyTab, i: Int)
    }

    /**
     * Rebinds every row, so the new highlight and the old row's reset both show at once.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }


}
