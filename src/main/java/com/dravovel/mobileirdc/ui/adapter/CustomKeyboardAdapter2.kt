/*
 * Lists keyboard entries of several kinds in one RecyclerView, all inflated from the same
 * item_config_custom_keyboard_1 layout. convert picks a binder from the entity's itemType. Each
 * binder reads the matching payload from the entity and writes the name. It tints the name purple
 * when the row's layout position equals selectedPosition, and white otherwise. Taps on the delete
 * or collect icon reach the adapter's child click listener instead of the row click.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.adapter.entity.CustomKeyboardMultipleEntity

class CustomKeyboardAdapter2(list: MutableList<CustomKeyboardMultipleEntity>? = null) : BaseMultiItemQuickAdapter<CustomKeyboardMultipleEntity, BaseViewHolder>(list) {

    /**
     * Layout position of the highlighted row; -1 matches no row. The binders only read this value,
     * so after changing it the caller must refresh the affected rows before the new color shows.
     */
    var selectedPosition = -1

    /**
     * All five item types share one layout, so every row has the same views and only the binding
     * differs.
     */
    init {
        addItemType(2, R.layout.item_config_custom_keyboard_1)
        addItemType(1, R.layout.item_config_custom_keyboard_1)
        addItemType(3, R.layout.item_config_custom_keyboard_1)
        addItemType(4, R.layout.item_config_custom_keyboard_1)
        addItemType(5, R.layout.item_config_custom_keyboard_1)
        // Routes taps on this icon to the child click listener rather than the row's own click.
        addChildClickViewIds(R.id.iv_delete_custom_keyboard)
    }

    /**
     * Type 2 rows show a category name followed by 推荐 (recommended), and its detailCount followed
     * by 款. For example, a count of 7 shows as 7款. A null category leaves the row unbound.
     */
    private fun convertCategory(helper: BaseViewHolder, item: CustomKeyboardMultipleEntity) {
        val category = item.category()
        if (category != null) {
            val textView = helper.getView<View>(R.id.config_name) as TextView
            textView.text = category.name+"推荐"
            if (helper.layoutPosition == selectedPosition) {
                helper.getView<TextView>(R.id.config_name).setTextColor(ContextCompat.getColor(
                    context,     R.color.color_ff966cf1))
            } else {
                helper.getView<TextView>(R.id.config_name).setTextColor(ContextCompat.getColor(
                    context, R.color.white))
            }
            val textView2 = helper.getView<View>(R.id.tv_collect_count) as TextView
            textView2.text=category.detailCount.toString()+"款"

        }
    }
    private fun convertCollectKeyboard(helper: BaseViewHolder, item: CustomKeyboardMultipleEntity) {
        val keyboard = item.collectKeyboard()
        if (keyboard != null) {
            val textView = helper.getView<View>(R.id.config_name) as TextView
            textView.text = keyboard.hotKeyName
            val focusView = helper.getView<View>(R.id.iv_delete_custom_keyboard)
            // Type 4 rows always show the selected collect icon, whatever else the keyboard holds.
            focusView.background = ContextCompat.getDrawable(context, R.mipmap.img_collect_select)
            if (helper.layoutPosition == selectedPosition) {
                helper.getView<TextView>(R.id.config_name).setTextColor(ContextCompat.getColor(
                    context, R.color.color_ff966cf1))
            } else {
                helper.getView<TextView>(R.id.config_name).setTextColor(ContextCompat.getColor(
                    context, R.color.white))
            }

        }
    }

    private fun convertServerKeyboard(helper: BaseViewHolder, item: CustomKeyboardMultipleEntity) {
        val keyboard = item.serverKeyboard()
        if (keyboard != null) {
            val textView = helper.getView<View>(R.id.config_name) as TextView
            textView.text = keyboard.hotkeyName
            // Negative counts are clamped to 0 on the keyboard object itself, so the stored value
            // changes and not only the display. For example, -1 is written back as 0 and shown as
            // 0.
            if (keyboard.collectCount < 0) {
                keyboard.collectCount = 0
            }
            val collectCountView = helper.getView<View>(R.id.tv_collect_count) as TextView
            collectCountView.text = keyboard.collectCount.toString()

            // The icon background follows isCollect. Both branches set it, so a reused row never
            // keeps the previous item's icon.
            if (keyboard.isCollect) {
                val collectView = helper.getView<View>(R.id.iv_delete_custom_keyboard)
                collectView.background = ContextCompat.getDrawable(context, R.mipmap.img_collect_select)
            } else {
                val collectView = helper.getView<View>(R.id.iv_delete_custom_keyboard)
                collectView.background = ContextCompat.getDrawable(context, R.mipmap.img_collect_default)
            }

            if (helper.layoutPosition == selectedPosition) {
                helper.getView<TextView>(R.id.config_name).setTextColor(ContextCompat.getColor(
                    context, R.color.color_ff966cf1))
            } else {
                helper.getView<TextView>(R.id.config_name).setTextColor(ContextCompat.getColor(
                    context, R.color.white))
            }


        }
    }

    /**
     * File rows show only the name and highlight.
     */
    private fun convertFileKeyboard(helper: BaseViewHolder, item: CustomKeyboardMultipleEntity) {
        val file = item.file()
        if (file != null) {
            val textView = helper.getView<View>(R.id.config_name) as TextView
            textView.text = file.name
            if (helper.layoutPosition == selectedPosition) {
                helper.getView<TextView>(R.id.config_name).setTextColor(ContextCompat.getColor(
                    context, R.color.color_ff966cf1))
            } else {
                helper.getView<TextView>(R.id.config_name).setTextColor(ContextCompat.getColor(
                    context, R.color.white))
            }

        }
    }

    /**
     * Dispatches on itemType: 2 is a category, 3 a server keyboard, 4 a collected keyboard and 5 a
     * file. Other types match no branch.
     */
    override fun convert(helper: BaseViewHolder, item: CustomKeyboardMultipleEntity) {
        when (item.itemType) {
            2 -> convertCategory(helper, item)
            3 -> convertServerKeyboard(helper, item)
            4 -> convertCollectKeyboard(helper, item)
            5 -> convertFileKeyboard(helper, item)
        }
    }
}
