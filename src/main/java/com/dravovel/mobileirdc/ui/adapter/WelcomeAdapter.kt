package com.dravovel.mobileirdc.ui.adapter

import android.view.View

import com.dravovel.mobileirdc.R
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * Welcome pages; each item is a resource id handed to WelcomeViewHolder.bindData, inflated from
 * item_welcome.
 */
class WelcomeAdapter : BaseBannerAdapter<Int, WelcomeViewHolder>() {

    override fun createViewHolder(itemView: View, viewType: Int): WelcomeViewHolder {
        return WelcomeViewHolder(itemView)
    }

    override fun onBind(holder: WelcomeViewHolder, welcomeResId: Int, position: Int, pageSize: Int) {
        holder.bindData(welcomeResId, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_welcome
    }
}
