/*
 * Turns a list of BannerData into full-size image pages for a banner carousel. onCreateHolder
 * builds a bare, center-cropped ImageView in code. onBindView fills that view with Glide, using a
 * bundled drawable for the "product_data" marker and the item's pic_url for everything else.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(imageUrls: List<BannerData>, private val context: Context) :
    BannerAdapter<BannerData, BannerImageAdapter.ImageHolder>(imageUrls) {

    /**
     * The cast works only because onCreateHolder uses a bare ImageView as the root view.
     */
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView

        init {
            imageView = view as ImageView
        }
    }

    /** The banners this adapter shows, for callers that drop one in place. */
    fun getDataList(): MutableList<BannerData> = mDatas

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: BannerData?, position: Int, size: Int) {
        try {
            // A null item fails this check and reaches the else branch, where Glide receives a
            // null URL.
            if (data?.link_url == "product_data") {
                // The cast requires the context to be an Activity, and the load is skipped while
                // that Activity is finishing. Any exception thrown, including a failed cast, is
                // printed and the view is left unchanged.
                if (!(context as Activity).isFinishing) {
                    Glide.with(context).load(R.mipmap.img_banner_product)
                        .into(holder.imageView)
                }
            } else {
                if (!(context as Activity).isFinishing) {
                    Glide.with(context).load(data?.pic_url).into(holder.imageView)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the same backing list as getDataList, but typed as read-only.
     */
    fun getDatas(): List<BannerData>? {
        return mDatas
    }

}
