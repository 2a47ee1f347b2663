/*
 * Shows one top banner image by loading the item's pic_url through Glide into the page's image
 * view.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.zhpan.bannerview.BaseViewHolder

class CloudPcTopBannerViewHolder2(itemView: View): BaseViewHolder<BannerData>(itemView) {

    override fun bindData(itemData: BannerData?, position: Int, pageSize: Int) {
        // Null data leaves the page untouched.
        itemData?.run {
            val imageView = itemView.findViewById<ImageView>(R.id.imageview)

            // Passing the view to Glide.with ties the request to that view's host, and
            // default_image shows while loading and on failure.
            Glide.with(imageView)
                .load(itemData.pic_url)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(imageView)

        }
    }
}
