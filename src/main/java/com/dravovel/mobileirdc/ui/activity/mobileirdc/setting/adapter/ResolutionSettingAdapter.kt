/*
 * Shows ResolutionBean rows as a single-choice list with the first row selected by default. The
 * selected row gets the highlight title colour and selected state. A tap moves selectedPosition,
 * rebinds the old row to restore its default colour, recolours the tapped row in place and
 * forwards the item to the inherited clickListener.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemResolutionSettingListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean

class ResolutionSettingAdapter(
    context: Context,
    items: ObservableArrayList<ResolutionBean>,
) : BaseBindAdapter<ResolutionBean, ItemResolutionSettingListBinding>(context, items) {

    /**
     * 0 so the first row is highlighted before any tap.
     */
    private var selectedPosition: Int = 0
    private var previousPosition: Int = -1

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_resolution_setting_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemResolutionSettingListBinding,
        item: ResolutionBean,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        binding.resolution = item
        // Default colour is set first so a recycled view never keeps another row's highlight.
        binding.settingTitle.setTextColor(Color.parseColor("#223146"))
        if (i == selectedPosition) {
            binding.settingTitle.setTextColor(Color.parseColor("#FFFFFF"))
        }
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // Rebinding the old row runs the default-colour step above on it.
            notifyItemChanged(previousPosition)
            binding.settingTitle.setTextColor(Color.parseColor("#FFFFFF"))
            clickListener?.onItemClick(item, i)
        }
    }

    /**
     * Only stores the index; rows already bound keep their look until rebound.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

}
