/*
 * Shows banner slides on the home cloud-game screen, each slide being a full-size
 * HomeBannerLayout. onCreateHolder builds the layout, and the holder keeps references to its child
 * views. Binding only loads the BannerData picture into the background image, so the holder's text
 * and orientation views keep whatever the layout gives them. The adapter starts with an empty
 * list.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.ui.view.HomeBannerLayout
import com.youth.banner.adapter.BannerAdapter

class HomeCloudGameBannerAdapter : BannerAdapter<BannerData, HomeCloudGameBannerAdapter.HomeBannerViewHolder>(ArrayList()) {

    /**
     * Caches the HomeBannerLayout children once per holder so binds don't look them up again.
     */
    class HomeBannerViewHolder constructor(view: HomeBannerLayout) : RecyclerView.ViewHolder(view) {
        var backgroundImageView: ImageView = view.bannerBackgroundImageView
        var gameType: AppCompatTextView = view.gameType
        var orientationView: View = view.orientationView
        var gameNameTextView: AppCompatTextView = view.gameNameTextView
        var gameDescriptionTextView: AppCompatTextView = view.gameDescriptionTextView
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeBannerViewHolder {
        // MATCH_PARENT in both directions makes each page fill the banner's viewport.
        return HomeBannerViewHolder(HomeBannerLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) })
    }

    override fun onBindView(holder: HomeBannerViewHolder, data: BannerData, position: Int, size: Int) {
        // Glide is given the application context, so the load is tied to the app's lifecycle and
        // not to an Activity or Fragment.
        Glide.with(holder.backgroundImageView.context.applicationContext)
            .load(data.pic_url)
            .into(holder.backgroundImageView)
    }
}
