/*
 * Lists server partitions with their name, busy state, ping and reconnect flag, and highlights one
 * chosen row. The adapter holds that row's index itself in selectedPosition.
 * updateSelectedRoomItem moves the highlight with PAYLOAD_SELECTION partial refreshes, and
 * updateRoomList clears it before loading a new list. Other payloads redraw only the ping info or
 * only the reconnect icon.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ServerListBean

import kotlin.math.round

class HomePartitionAdapter() : BaseQuickAdapter<ServerListBean, BaseViewHolder>(R.layout.item_home_partition, ArrayList()) {

    /**
     * -1 (INVALID_POSITION) means no row is chosen.
     */
    private var selectedPosition = -1

    companion object {
        const val INVALID_POSITION = -1
        const val DEFAULT_VALUE = 0
        const val PAYLOAD_SELECTION = 900
        const val PAYLOAD_PING = 901
        const val PAYLOAD_RECONNECT = 902
    }

    /**
     * Sets the title, state, ping and check icon but not the background, so a PAYLOAD_PING redraw
     * keeps the current highlight.
     */
    private fun bindPartitionInfo(helper: BaseViewHolder, item: ServerListBean) {
        helper.setText(R.id.title, item.name)
        if (item.busy == 1) {
            // busy == 1 shows "繁忙" (busy) in red. Any other value shows "空闲" (idle) in blue.
            helper.setText(R.id.tv_partition_state, "繁忙")
                .setTextColor(R.id.tv_partition_state, ContextCompat.getColor(context, R.color.color_e02020))
        } else {
            helper.setText(R.id.tv_partition_state, "空闲")
                .setTextColor(R.id.tv_partition_state, ContextCompat.getColor(context, R.color.color_0091ff))
        }
        // A ping of exactly 0 is treated as not yet measured: the spinner shows and the ping text
        // hides.
        val roundPing = item.pingValue
        helper.setVisible(R.id.progress_bar, roundPing == DEFAULT_VALUE.toFloat())
            .setVisible(R.id.tv_ping_value, roundPing != DEFAULT_VALUE.toFloat())
        // Negative means the ping timed out. Below 80 uses the normal color, and 80 or more is
        // red. The test runs on the unrounded value, so 79.6 shows "80 ms" in the normal color.
        if (roundPing < 0) {
            helper.setText(R.id.tv_ping_value, "超时")
                .setTextColor(R.id.tv_ping_value, ContextCompat.getColor(context, R.color.red))
        } else if (roundPing < 80) {
            helper.setText(R.id.tv_ping_value, "${round(roundPing).toInt()} ms")
                .setTextColor(R.id.tv_ping_value, ContextCompat.getColor(context, R.color.color_3c))
        } else {
            helper.setText(R.id.tv_ping_value, "${round(roundPing).toInt()} ms")
                .setTextColor(R.id.tv_ping_value, ContextCompat.getColor(context, R.color.red))
        }
        helper.setVisible(R.id.iv_select_1, helper.layoutPosition == selectedPosition)
    }

    override fun convert(helper: BaseViewHolder, item: ServerListBean) {
        bindPartitionInfo(helper, item)
        // The background follows selectedPosition on every full bind, so recycled holders can't
        // keep an old highlight.
        if (helper.layoutPosition == selectedPosition) {
            helper.getView<ViewGroup>(R.id.item_root_layout).setBackgroundResource(R.drawable.shape_home_partition_item_select)
        } else {
            helper.getView<ViewGroup>(R.id.item_root_layout).setBackgroundResource(R.drawable.shape_home_partition_item_normal)
        }

        helper.setVisible(R.id.iv_is_reconnect, item.isReconnect)
    }

    /**
     * Only Int payloads are acted on, and each one updates only its own part of the row.
     */
    override fun convert(helper: BaseViewHolder, item: ServerListBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        for (payload in payloads) {
            if (payload is Int) {
                if (payload == PAYLOAD_SELECTION) {
                    if (helper.layoutPosition == selectedPosition) {
                        helper.getView<ViewGroup>(R.id.item_root_layout).setBackgroundResource(R.drawable.shape_home_partition_item_select)
                    } else {
                        helper.getView<ViewGroup>(R.id.item_root_layout).setBackgroundResource(R.drawable.shape_home_partition_item_normal)
                    }
                    helper.setVisible(R.id.iv_select_1, helper.layoutPosition == selectedPosition)
                } else if (payload == PAYLOAD_PING) {
                    bindPartitionInfo(helper, item)
                } else if (payload == PAYLOAD_RECONNECT) {
                    helper.setVisible(R.id.iv_is_reconnect, item.isReconnect)
                }
            }
        }

    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * The local copy keeps the old index after the field changes. For example, with 2 chosen,
     * confirming 5 refreshes rows 2 and 5. With nothing chosen, only the new row is refreshed.
     * Confirming the current row does nothing.
     */
    fun updateSelectedRoomItem(confirmPosition: Int) {
        val selectedPosition = getSelectedPosition()
        if (selectedPosition < 0) {
            this.selectedPosition = confirmPosition
            notifyItemChanged(confirmPosition, PAYLOAD_SELECTION)
        } else if (confirmPosition != selectedPosition) {
            this.selectedPosition = confirmPosition
            notifyItemChanged(selectedPosition, PAYLOAD_SELECTION)
            notifyItemChanged(getSelectedPosition(), PAYLOAD_SELECTION)
        }
    }

    fun updateRoomList(roomList: MutableList<ServerListBean>) {
        // Cleared before setList so the old index doesn't highlight an unrelated row in the new
        // list.
        selectedPosition = INVALID_POSITION
        setList(roomList)
    }
}
