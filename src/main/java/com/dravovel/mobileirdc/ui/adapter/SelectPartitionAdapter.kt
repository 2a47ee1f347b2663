/*
 * Lists rooms to pick a partition from, each with latency text, busy state and a radio button.
 * Checked state lives in selectionMap, keyed by adapter position, not in the rooms. selectPosition
 * and updateData reset the map to a single true entry and redraw every row. convert reads the map
 * to set each radio button, and isSelected answers from it. A partial refresh with payload 0
 * redraws only the latency text.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.widget.RadioButton

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.bean.MachineDataBean

class SelectPartitionAdapter(data: List<MachineDataBean.Room>?) : BaseQuickAdapter<MachineDataBean.Room, BaseViewHolder>(R.layout.item_select_partition, data?.toMutableList()) {

    /**
     * Nothing here reassigns this value, so it stays 0 and updateData always re-selects the first
     * row.
     */
    private var selectedPosition = 0
    /**
     * Public map from adapter position to checked flag. Positions not yet bound or set are absent
     * from it.
     */
    val selectionMap = ArrayMap<Int, Boolean>()

    init {
        // The first row starts checked before any data is bound.
        selectionMap.put(selectedPosition, true)
        // Radio button taps are routed to the adapter's child click listener.
        addChildClickViewIds(R.id.radio_button)
    }

    override fun convert(helper: BaseViewHolder, item: MachineDataBean.Room) {
        if (item != null) {
            helper.setText(R.id.tv_partition, item.name)
            // Latency bands: below 0 is a timeout in red, exactly 0 means measuring (正在测速), below
            // 80 is green and 80 or more is red. The band uses the raw value while the text uses
            // the rounded one, so 79.6 is green yet shows 80 ms.
            if (item.pingValue< 0) {
                helper.setText(R.id.tv_timeout, "超时")
                    .setTextColor(R.id.tv_timeout, ContextCompat.getColor(context, R.color.red))
            } else if (item.pingValue == 0f) {
                helper.setText(R.id.tv_timeout, "正在测速...")
                    .setTextColor(R.id.tv_timeout, ContextCompat.getColor(context, android.R.color.holo_green_light))
            } else if (item.pingValue < 80) {
                // Math.rint rounds halves to the even neighbor, so 12.5 shows as 12 ms and 13.5 as
                // 14 ms.
                helper.setText(R.id.tv_timeout, "${Math.rint(item.pingValue.toDouble()).toFloat().toInt()} ms")
                    .setTextColor(R.id.tv_timeout, ContextCompat.getColor(context, android.R.color.holo_green_light))
            } else {
                helper.setText(R.id.tv_timeout, "${Math.rint(item.pingValue.toDouble()).toFloat().toInt()} ms")
                    .setTextColor(R.id.tv_timeout, ContextCompat.getColor(context, R.color.red))
            }

            // Only busy equal to 1 shows 繁忙 in red; any other value shows 空闲 in green.
            if (item.busy==1) {
                helper.setText(R.id.tv_busy, "繁忙")
                    .setTextColor(R.id.tv_busy, ContextCompat.getColor(context, R.color.red))
            } else {
                helper.setText(R.id.tv_busy, "空闲")
                    .setTextColor(R.id.tv_busy, ContextCompat.getColor(context, android.R.color.holo_green_light))
            }

            // A position missing from the map is stored as false and its radio button is
            // unchecked.
            val selected = selectionMap[helper.adapterPosition]
            if (selected==null){
                selectionMap.put(helper.adapterPosition, false)
                helper.getView<RadioButton>(R.id.radio_button).isChecked = false
            }else{
                helper.getView<RadioButton>(R.id.radio_button).isChecked = selected
            }

            // Marks the holder as not recyclable, so RecyclerView does not hand this row's views
            // to another position.
            helper.setIsRecyclable(false)
        }
    }

    /**
     * Clears every other entry so only one row is checked, then redraws all rows so the change
     * shows.
     */
    fun selectPosition(position: Int) {
        selectionMap.clear()
        selectionMap.put(position, true)
        notifyDataSetChanged()
    }


    /**
     * Partial refresh: payloads[0] must be an Int, or the cast throws. Only payload 0 is handled,
     * and it rewrites the latency text with the same bands as convert. Name, busy state and radio
     * button stay as they are. An empty payload list does nothing beyond the super call.
     */
    override fun convert(helper: BaseViewHolder, item: MachineDataBean.Room, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            val postion = payloads[0] as Int
            when (postion) {
                0 -> {
                    if (item != null) {
                        if (item.pingValue < 0) {
                            helper.setText(R.id.tv_timeout, "超时")
                                .setTextColor(R.id.tv_timeout, ContextCompat.getColor(context, R.color.red))
                        } else if (item.pingValue == 0f) {
                            helper.setText(R.id.tv_timeout, "正在测速...")
                                .setTextColor(R.id.tv_timeout, ContextCompat.getColor(context, android.R.color.holo_green_light))
                        } else if (item.pingValue < 80) {
                            helper.setText(R.id.tv_timeout, "${Math.rint(item.pingValue.toDouble()).toFloat().toInt()} ms")
                                .setTextColor(R.id.tv_timeout, ContextCompat.getColor(context, android.R.color.holo_green_light))
                        } else {
                            helper.setText(R.id.tv_timeout, "${Math.rint(item.pingValue.toDouble()).toFloat().toInt()} ms")
                                .setTextColor(R.id.tv_timeout, ContextCompat.getColor(context, R.color.red))
                        }
                    }
                }
            }
        }
    }

    /**
     * A position absent from the map counts as unselected.
     */
    fun isSelected(position: Int): Boolean {
        return selectionMap[position] ?:false
    }

    /**
     * Replaces the rows, then resets selection to position 0 even if the previously selected room
     * is still in the new list, and redraws.
     */
    fun updateData(data: List<MachineDataBean.Room>) {
        setNewData(data.toMutableList())
        selectionMap.clear()
        selectionMap.put(selectedPosition, true)
        notifyDataSetChanged()
    }
}
