/*
 * Shows server keyboards in a single layout, with one highlighted row and a collection marker on
 * each row. The selectedPosition setter notifies the old and new rows with SELECTION_PAYLOAD. The
 * payload bind then only toggles isSelected on the root layout, which is also how the full bind
 * marks selection. COLLECTION_PAYLOAD repaints the icon and text color from isCollect. resetData
 * clears the selection without notifications and then replaces the data.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard

class SelectKeyboardNetworkAdapter :
    BaseQuickAdapter<ServerCustomKeyboard, BaseViewHolder>(R.layout.item_select_network_keyboard, arrayListOf()) {

    companion object {
        const val NO_SELECTION = -1
        // payload：只刷新选中状态
        const val SELECTION_PAYLOAD = 900
        // payload：只刷新收藏状态
        const val COLLECTION_PAYLOAD = 901
    }

    /**
     * Backing field. resetData writes it directly so that clearing the selection sends no
     * notifications.
     */
    private var selectedPos = NO_SELECTION
    var selectedPosition: Int
        get() = selectedPos
        set(value) {
            // Example: moving the highlight from row 1 to row 4 sends SELECTION_PAYLOAD to rows 1
            // and 4. Setting the same index again sends nothing.
            val previous = selectedPos
            if (value != previous) {
                selectedPos = value
                notifyItemChanged(previous, SELECTION_PAYLOAD)
                notifyItemChanged(value, SELECTION_PAYLOAD)
            }
        }

    /**
     * Full bind: sets the name, sets the root layout's selected state from selectedPosition, and
     * picks the collected or default icon and color from isCollect.
     */
    override fun convert(holder: BaseViewHolder, item: ServerCustomKeyboard) {
        holder.setText(R.id.tv_keyboard_name, item.hotkeyName)
        holder.getView<ViewGroup>(R.id.item_root_layout).apply {
            isSelected = holder.layoutPosition == selectedPosition
        }
        if (item.isCollect) {
            holder.getView<ImageView>(R.id.iv_keyboard_collection_state)
                .setImageResource(R.mipmap.img_keyboard_collection_select)
            holder.getView<TextView>(R.id.tv_keyboard_collection_state)
                .setTextColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
        } else {
            holder.getView<ImageView>(R.id.iv_keyboard_collection_state)
                .setImageResource(R.mipmap.img_keyboard_collection_default)
            holder.getView<TextView>(R.id.tv_keyboard_collection_state)
                .setTextColor(ContextCompat.getColor(context, R.color.color_60_white))
        }
    }

    override fun convert(holder: BaseViewHolder, item: ServerCustomKeyboard, payloads: List<Any>) {
        // Runs the base payload bind first, then handles each Int payload in order. Other payload
        // types are ignored.
        super.convert(holder, item, payloads)
        for (i in payloads) {
            when (i) {
                is Int -> {
                    when (i) {
                        SELECTION_PAYLOAD -> {
                            holder.getView<ViewGroup>(R.id.item_root_layout).apply {
                                isSelected = holder.layoutPosition == selectedPosition
                            }
                        }
                        COLLECTION_PAYLOAD -> {
                            if (item.isCollect) {
                                holder.getView<ImageView>(R.id.iv_keyboard_collection_state)
                                    .setImageResource(R.mipmap.img_keyboard_collection_select)
                                holder.getView<TextView>(R.id.tv_keyboard_collection_state)
                                    .setTextColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                            } else {
                                holder.getView<ImageView>(R.id.iv_keyboard_collection_state)
                                    .setImageResource(R.mipmap.img_keyboard_collection_default)
                                holder.getView<TextView>(R.id.tv_keyboard_collection_state)
                                    .setTextColor(ContextCompat.getColor(context, R.color.color_60_white))
                            }
                        }
                    }
                }
            }
        }
    }

    fun resetData(data: List<ServerCustomKeyboard>?){
        selectedPos = NO_SELECTION
        // The list is cast to MutableList before setNewData. A null argument passes through the
        // cast as null.
        setNewData(data as MutableList<ServerCustomKeyboard>?)
    }

}
