/*
 * Supplies the concrete item layout, item_banner_type_5, for the overlay card adapter and inflates
 * a new view for every request.
 */
package com.dravovel.mobileirdc.ui.view.overlay.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.dravovel.mobileirdc.R

/**
 * 默认重叠卡片页面适配器
 */
class OverlayCardAdapter(context: Context, imageOptions: RequestOptions, bannerClickCallback: BaseOverlayPageAdapter.BannerClickListener):
    BaseOverlayPageAdapter(context, imageOptions, bannerClickCallback){
    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    override fun createItemView(): View {
        // With a null parent, the root's layout attributes in the XML are ignored; the pager
        // assigns its own params when it adds the view.
        return inflater!!.inflate(R.layout.item_banner_type_5, null)
    }
}
