/*
 * Shows a native express ad from the ByteDance ad SDK inside a list item. convert moves the ad's
 * view into the item's FrameLayout, tags the item view with the bound data and registers a dislike
 * callback. onViewDetachedFromWindow reads that tag to destroy the ad. Picking a dislike option
 * calls removeTTAD with the item, so the owner can drop it from the list.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.entity.CloudGameTTNativeExpressAdData

class TTNativeExpressAdBinder(val removeTTAD: (CloudGameTTNativeExpressAdData) -> Unit) :
    BaseItemBinder<CloudGameTTNativeExpressAdData, BaseViewHolder>() {

    private var currentData: CloudGameTTNativeExpressAdData? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.listitem_ad_native_express, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * Destroys the ad of the item that was last bound to this holder.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)

        (holder.itemView.getTag(R.id.layout_tt_native_express_ad) as? CloudGameTTNativeExpressAdData)?.let {
            it.ttNativeExpressAd?.destroy()
        }
    }

    override fun convert(holder: BaseViewHolder, data: CloudGameTTNativeExpressAdData) {
        currentData = data
        // The FrameLayout's id serves as the tag key, and onViewDetachedFromWindow reads the same
        // key.
        holder.itemView.setTag(R.id.layout_tt_native_express_ad, data)

        val tTNativeExpressAdViewGroup = holder.getView<FrameLayout>(R.id.layout_tt_native_express_ad)
        // Clears any ad view left from an earlier bind of this holder.
        tTNativeExpressAdViewGroup.removeAllViews()

        data.ttNativeExpressAd?.run {
            val ttNativeAdView = this.expressAdView
            // A View can have only one parent, and addView throws if the ad view is still attached
            // elsewhere, such as in a holder it was bound to before, so it is detached first.
            if (ttNativeAdView.parent != null) {
                val tempView = ttNativeAdView.parent
                (tempView as ViewGroup).removeView(ttNativeAdView)
            }
            tTNativeExpressAdViewGroup.addView(ttNativeAdView)

            bindDislikeCallback(data)
        }
    }

    /**
     * 绑定穿山甲广告的不喜欢回调
     */
    private fun bindDislikeCallback(data: CloudGameTTNativeExpressAdData) {
        // Requires the binder's context to be an Activity, because it is cast directly.
        data.ttNativeExpressAd?.setDislikeCallback(
            context as Activity,
            object : TTAdDislike.DislikeInteractionCallback {

                override fun onShow() {
                }

                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    removeTTAD(data)
                }

                override fun onCancel() {
                }

            })
    }
}
