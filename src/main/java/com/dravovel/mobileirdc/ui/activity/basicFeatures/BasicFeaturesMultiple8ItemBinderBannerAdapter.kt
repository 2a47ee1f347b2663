/*
 * Gives the banner one page per game record. onCreateHolder builds a full-size HomeBannerLayout,
 * hides its VIP and account labels, and wraps it in the home banner's view holder. onBindView then
 * loads the record's picture, name and description into that holder. The labels are hidden once,
 * at creation, because binding never shows them.
 */
package com.dravovel.mobileirdc.ui.activity.basicFeatures

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord
import com.dravovel.mobileirdc.ui.adapter.HomeCloudGameBannerAdapter
import com.dravovel.mobileirdc.ui.view.HomeBannerLayout
import com.youth.banner.adapter.BannerAdapter

/**
 * Basic-features banner: one HomeBannerLayout page per game record, showing its picture, name and
 * description.
 */
class BasicFeaturesMultiple8ItemBinderBannerAdapter(list: List<SpareadRecord>) :
    BannerAdapter<SpareadRecord, HomeCloudGameBannerAdapter.HomeBannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeCloudGameBannerAdapter.HomeBannerViewHolder {
        val layout = HomeBannerLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.vipLabelTextView.visibility = View.GONE
        layout.accountLabelTextView.visibility = View.GONE
        return HomeCloudGameBannerAdapter.HomeBannerViewHolder(layout)
    }

    override fun onBindView(holder: HomeCloudGameBannerAdapter.HomeBannerViewHolder, data: SpareadRecord, position: Int, size: Int) {
        Glide.with(holder.backgroundImageView).load(data.gamePic).into(holder.backgroundImageView)
        // INVISIBLE keeps the type label's space, so the other views do not shift.
        holder.gameType.visibility = View.INVISIBLE
        holder.gameNameTextView.text = data.game.name
        holder.gameDescriptionTextView.text = data.gameInfo
        // showKind 2 hides the orientation view, and any other value shows it. Both branches set
        // visibility because a reused holder keeps the previous record's state.
        if (data.showKind == 2) {
            holder.orientationView.visibility = View.GONE
        } else {
            holder.orientationView.visibility = View.VISIBLE
        }
    }
}
