/*
 * Shows key tabs, with the selected tab's title in the highlight color and the rest greyed. A tap
 * does not move the selection itself. It only hands the item and its bind-time position to the
 * listener, which must call setSelectedPosition for the change to be painted.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.KeyTab
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemKeyTabListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class KeyTabAdapter(context: Context, items: ObservableArrayList<KeyTab>, private val selectLimitListener: SelectLimitListener) :
    BaseBindAdapter<KeyTab, ItemKeyTabListBinding>(context, items) {
    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    private var selectedPosition = 0
    private var initialPosition = -1
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_key_tab_list
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, binding: ItemKeyTabListBinding, item: KeyTab, position: Int) {
        super.bindItem(holder, binding, item, position)
        binding.keyTab = item
        binding!!.keyTabTitle.setTextColor(Color.parseColor("#B8BFC7"))
        if (position == selectedPosition) {
            binding!!.keyTabTitle.setTextColor(Color.parseColor("#F9D64A"))
        }
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            selectLimitListener.onSelect(item, position)

        }
    }

    interface SelectLimitListener {
        fun onSelect(item: KeyTab, position: Int)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // The whole list is rebound, so the old and the new tab both recolor in one call.
        notifyDataSetChanged()

    }
}
