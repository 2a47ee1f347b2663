/*
 * List adapter that writes each keyboard category's name into
 * item_config_custom_keyboard_category.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.bean.KeyboardCategoryBean

/**
 * A list that is already mutable is used as is, so it is shared with the caller. Any other list is
 * copied, and null is passed on as null.
 */
class CustomKeyboardCategoryAdapter(data: List<KeyboardCategoryBean>?) : BaseQuickAdapter<KeyboardCategoryBean, BaseViewHolder>(R.layout.item_config_custom_keyboard_category, (data as? MutableList<KeyboardCategoryBean>) ?: data?.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: KeyboardCategoryBean) {
        val textView = helper.getView<View>(R.id.config_category) as TextView
        textView.text = item.name
    }


}
