/*
 * Binds a mixed list of keyboards to rows and keeps one row highlighted. Each item type has its
 * own layout. Setting selectedPosition stores the new index and sends SELECTION_PAYLOAD to both
 * the old and the new row. The payload form of convert then repaints only their backgrounds
 * instead of rebinding whole rows. A caller can send COLLECTION_PAYLOAD to repaint just the
 * collection icon and text color from serverKeyboard. resetData clears the selection before new
 * data goes in, so the full bind of the new rows finds no highlighted position.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.entity.KeyboardMultipleItem

class SelectKeyboardCollectAndLocalAdapter :
    BaseMultiItemQuickAdapter<KeyboardMultipleItem, BaseViewHolder>(arrayListOf()) {

    companion object {
        /**
         * Marker for "no highlighted row". It is the starting value and the value resetData
         * restores.
         */
        const val NO_SELECTION = -1
        // payload：只刷新选中背景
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
            // Example: moving the highlight from row 2 to row 5 notifies rows 2 and 5 with the
            // selection payload. Assigning 5 again does nothing.
            val previous = selectedPos
            if (value != previous) {
                selectedPos = value
                notifyItemChanged(previous, SELECTION_PAYLOAD)
                notifyItemChanged(value, SELECTION_PAYLOAD)
            }
        }

    /**
     * Types 3 and 4 share one layout and type 5 has its own. convert has branches only for these
     * three types.
     */
    init {
        addItemType(4, R.layout.item_collect_keyboard)
        addItemType(5, R.layout.item_local_keyboard)
        addItemType(3, R.layout.item_collect_keyboard)
    }

    /**
     * Full bind: fills the name and collection state according to item type, then sets the
     * background by comparing the row's layoutPosition with selectedPosition.
     */
    override fun convert(holder: BaseViewHolder, item: KeyboardMultipleItem) {
        when (item.itemType) {
            // 已收藏的键盘
            4 -> {
                // Type 4 reads collectKeyboard and always draws the collected icon and color. When
                // collectKeyboard is null, the name view is not set.
                item.collectKeyboard?.let {
                    holder.setText(R.id.tv_keyboard_name, it.hotKeyName)
                }
                holder.getView<ImageView>(R.id.iv_keyboard_collection_state)
                    .setImageResource(R.mipmap.img_keyboard_collection_select)
                holder.getView<TextView>(R.id.tv_keyboard_collection_state)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
            }
            // 本地键盘文件
            5 -> {
                // Type 5 sets only the name from localFile and does not touch any collection
                // views.
                item.localFile?.let {
                    holder.setText(R.id.tv_keyboard_name, it.name)
                }
            }
            // 服务器键盘
            3 -> {
                // Type 3: when serverKeyboard is null, the name is set to null and the row shows
                // the uncollected icon and color.
                val serverKeyboard = item.serverKeyboard
                holder.setText(R.id.tv_keyboard_name, serverKeyboard?.hotkeyName)
                if (serverKeyboard == null || !serverKeyboard.isCollect) {
                    holder.getView<ImageView>(R.id.iv_keyboard_collection_state)
                        .setImageResource(R.mipmap.img_keyboard_collection_default)
                    holder.getView<TextView>(R.id.tv_keyboard_collection_state)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_60_white))
                } else {
                    holder.getView<ImageView>(R.id.iv_keyboard_collection_state)
                        .setImageResource(R.mipmap.img_keyboard_collection_select)
                    holder.getView<TextView>(R.id.tv_keyboard_collection_state)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                }
            }
        }

        if (holder.layoutPosition == selectedPosition) {
            holder.getView<ViewGroup>(R.id.item_root_layout)
                .setBackgroundResource(R.drawable.shape_item_select_keyboard_collect_and_local_select)
        } else {
            holder.getView<ViewGroup>(R.id.item_root_layout)
                .setBackgroundResource(R.drawable.shape_item_select_keyboard_collect_and_local_default)
        }
    }

    /**
     * Partial bind: each Int payload repaints one part of the row. Non-Int payloads are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: KeyboardMultipleItem, payloads: List<Any>) {
        for (i in payloads) {
            when (i) {
                is Int -> {
                    when (i) {
                        SELECTION_PAYLOAD -> {
                            if (holder.layoutPosition == selectedPosition) {
                                holder.getView<ViewGroup>(R.id.item_root_layout)
                                    .setBackgroundResource(R.drawable.shape_item_select_keyboard_collect_and_local_select)
                            } else {
                                holder.getView<ViewGroup>(R.id.item_root_layout)
                                    .setBackgroundResource(R.drawable.shape_item_select_keyboard_collect_and_local_default)
                            }
                        }
                        // Only rows that carry a serverKeyboard are repainted. For rows without
                        // one, this branch changes nothing.
                        COLLECTION_PAYLOAD -> {
                            val serverKeyboard = item.serverKeyboard
                            if (serverKeyboard != null) {
                                if (serverKeyboard.isCollect) {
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
    }

    /**
     * Clears the field without notifying the old row, then hands the list to setNewData, which
     * replaces the adapter's data.
     */
    fun resetData(data: MutableList<KeyboardMultipleItem>) {
        selectedPos = NO_SELECTION
        setNewData(data)
    }
}
