/*
 * Binds the device operation-mode rows and tracks the selected row by index. On each bind the
 * title colour and the settings-view visibility are reset, and the selected row turns its title
 * white. A tap moves the selection, rebinds the previously selected row so its colour and selected
 * state go back to normal, and calls the item listener only for a row that was not already
 * selected. The settings view on each row reports taps through a separate listener.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.EquipmentOperationModeBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemEquipmentOperationModeListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class EquipmentOperationModeAdapter(context: Context, items: ObservableArrayList<EquipmentOperationModeBean>) :
    BaseBindAdapter<EquipmentOperationModeBean, ItemEquipmentOperationModeListBinding>(context, items) {

    /**
     * -1 means no row is highlighted until setSelectedPosition is called or a row is tapped.
     */
    private var selectedPosition = -1 //默认选中的位置
    private var previousPosition = -1 //是否是重复点击

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemEquipmentOperationModeListBinding,
        item: EquipmentOperationModeBean,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.operationModeBean = item
        // Row 0 never shows the settings view and the other rows always do, so selection changes
        // only the title colour.
        if (position == 0) {
            binding.settingSetMouseView.visibility = View.GONE
        } else {
            binding.settingSetMouseView.visibility = View.VISIBLE
        }
        // The title colour is reset first because a recycled view may still carry the white colour
        // of a selected row.
        binding.titleView.setTextColor(Color.parseColor("#223146"))

        if (position == selectedPosition) {
            binding.titleView.setTextColor(Color.parseColor("#FFFFFF"))
            if (position == 0) {
                binding.settingSetMouseView.visibility = View.GONE
            } else {
                binding.settingSetMouseView.visibility = View.VISIBLE
            }
        }
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            // Rebinding the old row resets its colour to dark and its selected state to false.
            notifyItemChanged(previousPosition)
            binding.titleView.setTextColor(Color.parseColor("#FFFFFF"))
            if (position == 0) {
                binding.settingSetMouseView.visibility = View.GONE
            } else {
                binding.settingSetMouseView.visibility = View.VISIBLE
            }
            clickListener?.let { listener ->
                if (previousPosition != position) {
                    listener.onItemClick(item, position)
                }
            }
        }

        binding.settingSetMouseView.setOnClickListener {
            // setClickListener must be called before any tap on the settings view, or this
            // lateinit access throws.
            onEquipmentOperationModeClickListener.onModeClick()
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_equipment_operation_mode_list
    }

    /**
     * Nothing is notified here, so the highlight only shows on rows bound after this call.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    private lateinit var onEquipmentOperationModeClickListener: OnEquipmentModeClickListener
    fun setClickListener(onIndexCustomClickListener: OnEquipmentModeClickListener) {
        onEquipmentOperationModeClickListener = onIndexCustomClickListener
    }

    interface OnEquipmentModeClickListener {
        fun onModeClick()
    }
}
