/*
 * Binds the cloud-game operation-mode rows and tracks the selected row by index. On each bind the
 * title colour is set from the selection, and the mouse-display area is shown or hidden from the
 * selection and the stored mode. On a tap the selection moves and the old row is rebound. The item
 * listener then runs on every tap, including a repeat tap on the selected row. A checkbox saves
 * the mouse-visibility choice and posts a flag event.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.EquipmentOperationModeBean
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemEquipmentOperationModeForCloudGameListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import eventbus.EventBusManager

class EquipmentOperationModeForCloudGameAdapter(context: Context, items: ObservableArrayList<EquipmentOperationModeBean>) :
    BaseBindAdapter<EquipmentOperationModeBean, ItemEquipmentOperationModeForCloudGameListBinding>(context, items) {

    private var selectedPosition = -1 //默认选中的位置
    private var previousPosition = -1 //是否是重复点击

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemEquipmentOperationModeForCloudGameListBinding,
        item: EquipmentOperationModeBean,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.operationModeBean = item
        // The colour is reset first because a recycled view may keep the white colour of a
        // selected row.
        binding.titleView.setTextColor(Color.parseColor("#223146"))
        if (position == selectedPosition) {
            binding.titleView.setTextColor(Color.parseColor("#FFFFFF"))
        }
        updateSettingVisibility(position, binding)
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            notifyItemChanged(previousPosition)
            binding.titleView.setTextColor(Color.parseColor("#FFFFFF"))
            updateSettingVisibility(position, binding)
            // Unlike the other mode adapter, this runs even when the tapped row was already
            // selected.
            clickListener?.let { listener ->
                listener.onItemClick(item, position)
            }
        }

        // Defaults to checked when no value has been saved.
        binding.mouseShowCheckBox.isChecked = SPStaticUtils.getBoolean("mouse_show", true)
        binding.mouseShowCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            SPStaticUtils.put("mouse_show", isChecked)
            // The value is saved before the flag is posted, so receivers that read the preference
            // see the new choice.
            EventBusManager.postFlag(
                "show_or_hide_mouse"
            )
        }
    }

    private fun updateSettingVisibility(position: Int, binding: ItemEquipmentOperationModeForCloudGameListBinding) {
        // -1 when no mode has been saved, which keeps the area hidden.
        val equipmentOperationMode = SPStaticUtils.getInt("equipment_Operation_Mode", -1)

        // With row 1 selected and a saved mode of 1, row 1 shows the area. With a saved mode of 0,
        // it stays hidden.
        if (position  == 1  && selectedPosition == 1 && equipmentOperationMode == 1) {
            binding.mouseShowArea.visibility = View.VISIBLE
        } else {
            binding.mouseShowArea.visibility = View.GONE
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_equipment_operation_mode_for_cloud_game_list
    }

    /**
     * Nothing is notified here, so only rows bound after this call reflect the new selection.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

}
