package com.dravovel.mobileirdc.ui.adapter.keyboard

import android.view.View
import com.dravovel.mobileirdc.R
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * Keyboard guide pages for MobileirdcKeyboardGuideScene, inflated from item_mobileirdc_keyboard_guide;
 * MobileirdcKeyboardGuideViewHolder shows the block of each page by its position.
 */
class MobileirdcKeyboardGuideAdapter : BaseBannerAdapter<Int, MobileirdcKeyboardGuideViewHolder>() {

    override fun createViewHolder(itemView: View, viewType: Int): MobileirdcKeyboardGuideViewHolder {
        return MobileirdcKeyboardGuideViewHolder(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_mobileirdc_keyboard_guide
    }
}
