/*
 * Shows ScreenSettingBean rows as a single-choice list with the first row selected by default.
 * Binding resets each title to the default colour and highlights the selected one. A tap stores
 * the new selectedPosition, rebinds the previously selected row so it loses its highlight,
 * recolours the tapped row in place and passes the item to the inherited clickListener.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.ScreenSettingBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemScreenSettingListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class ScreenSettingAdapter(
    context: Context,
    items: ObservableArrayList<ScreenSettingBean>,
) : BaseBindAdapter<ScreenSettingBean, ItemScreenSettingListBinding>(context, items) {

    /**
     * 0 so the first row is highlighted before any tap.
     */
    private var selectedPosition: Int = 0
    private var previousPosition: Int = -1

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_screen_setting_list
    }

    /**
     * Stores the index without notifying, so rows already on screen keep their colours until
     * rebound.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemScreenSettingListBinding,
        item: ScreenSettingBean,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        binding.screenSetting = item
        // Reset first because recycled views may carry another row's highlight.
        binding.settingTitle.setTextColor(Color.parseColor("#223146"))
        if (i == selectedPosition) {
            binding.settingTitle.setTextColor(Color.parseColor("#FFFFFF"))
        }
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // Rebinds the old row so the reset above clears its highlight.
            notifyItemChanged(previousPosition)
            binding.settingTitle.setTextColor(Color.parseColor("#FFFFFF"))
            clickListener?.onItemClick(item, i)
        }
    }
}
