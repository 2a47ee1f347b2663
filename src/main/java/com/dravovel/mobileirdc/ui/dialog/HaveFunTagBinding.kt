/*
 * Binds a boolean to a view's background: the selected tag image when checked, a transparent color
 * otherwise.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dravovel.mobileirdc.R

/**
 * DataBinding BindingAdapter for the checked state of a have fun tag
 */
object HaveFunTagBinding {
    /**
     * DataBinding calls adapters statically, hence JvmStatic.
     */
    @JvmStatic
    @BindingAdapter("haveFunTagChecked")
    fun bindHaveFunTagChecked(view: View, isChecked: Boolean) {
        if (isChecked) {
            view.background = ContextCompat.getDrawable(
                view.context,
                R.mipmap.img_have_fun_item_tag_select
            )
        } else {
            // A color background replaces any previous drawable, so unchecking removes the
            // selected image.
            view.setBackgroundColor(
                ContextCompat.getColor(view.context, R.color.transparent)
            )
        }
    }
}
