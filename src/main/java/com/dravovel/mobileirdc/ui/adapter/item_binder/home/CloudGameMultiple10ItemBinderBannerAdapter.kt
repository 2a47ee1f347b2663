/*
 * Fills the pages of a youth banner carousel from spread records. onCreateHolder builds one
 * full-size CloudGameMultiple10ItemBinderBannerLayout per page, and ViewHolder keeps references to
 * its child views. onBindView then writes a record into those views: the background image through
 * Glide, the name, the intro, a rating span, the tag, the high-config or VIP label and the online
 * count. It also attaches exposure data when the page view implements Exposable.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple10ItemBinderBannerLayout
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper
import com.dravovel.mobileirdc.ui.view.exposure.Exposable
import com.youth.banner.adapter.BannerAdapter

class CloudGameMultiple10ItemBinderBannerAdapter(spareadModuleGame: List<SpareadRecordListData.SpareadRecord>) :
    BannerAdapter<SpareadRecordListData.SpareadRecord, CloudGameMultiple10ItemBinderBannerAdapter.ViewHolder>(
        spareadModuleGame
    ) {
    @Suppress("SetTextI18n")
    override fun onBindView(holder: ViewHolder, data: SpareadRecordListData.SpareadRecord, position: Int, size: Int) {
        //游戏背景
        Glide.with(holder.bannerBackground).load(data.gamePic).into(holder.bannerBackground)
        //游戏名
        holder.gameName.text = data.game.name
        //游戏介绍
        holder.gameDescription.text = data.gameInfo
        //游戏评分，解析失败时不显示
        val score = runCatching {
            // Formats the score to one decimal, so "8" becomes "8.0"; a non-numeric score throws,
            // and runCatching turns that into the empty string.
            String.format("%.1f", data.game.score.toFloat())
        }.getOrDefault("")
        if (score.isNotEmpty()) {
            // Builds the rating icon, three spaces, then the score at 20 sp in the yellow color.
            SpanUtils.with(holder.gameType).appendImage(R.mipmap.img_game_rating_big, SpanUtils.ALIGN_CENTER)
                .appendSpace(3)
                .append(
                    score
                ).setFontSize(20, true).setForegroundColor(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.color_ffd321
                    )
                ).create()
        } else {
            // The text is cleared because holders are recycled, so a span from an earlier page
            // would otherwise remain.
            holder.gameType.text = ""
        }
        // 标签
        val accountLabel = data.tag
        if (accountLabel.isNotEmpty()) {
            holder.accountLabel.isVisible = true
            holder.accountLabel.text = accountLabel
        } else {
            // isGone removes the label from layout, unlike isInvisible, which keeps its space.
            holder.accountLabel.isGone = true
        }
        //判断是高配还是VIP
        when (data.game.highConfigAreaFlag) {
            1 -> {
                holder.vipLabel.isVisible = true
                holder.vipLabel.text = "高配"
            }
            2 -> {
                holder.vipLabel.isVisible = true
                holder.vipLabel.text = "VIP"
            }
            else -> holder.vipLabel.isGone = true
        }
        //在线用户
        holder.onlineUserLayout.isVisible = true
        holder.onlineUserLayout.setOnlineNumber(data.game.clearTime)
        // For showKind 2 the orientation view is removed and the online layout is hidden but keeps
        // its space. Both views are made visible again on other binds, so recycled pages recover.
        if (data.showKind == 2) {
            holder.orientationView.isGone = true
            holder.onlineUserLayout.isInvisible = true
        } else {
            holder.orientationView.isVisible = true
        }
        //处理曝光事件
        val exposureData =
            ExposureHelper.getInstance().createExposureData(data.showKind, data.id, data.game.name)
        // A safe cast is used, so a page view that is not Exposable simply gets no exposure data.
        val exposure = holder.itemView as? Exposable
        exposure?.setExposureData(exposureData)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val orientationBannerLayout = CloudGameMultiple10ItemBinderBannerLayout(parent.context)
        // MATCH_PARENT on both axes makes each page fill the banner.
        orientationBannerLayout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(orientationBannerLayout)
    }

    /**
     * Looks up the child views once when the holder is created, so each bind writes to them
     * directly.
     */
    class ViewHolder(orientationLayout: CloudGameMultiple10ItemBinderBannerLayout) :
        RecyclerView.ViewHolder(orientationLayout) {
        var bannerBackground = orientationLayout.bannerBackgroundImageView
        var gameType = orientationLayout.gameType
        var vipLabel = orientationLayout.vipLabelTextView
        var accountLabel = orientationLayout.accountLabelTextView
        var gameName = orientationLayout.gameNameTextView
        var gameDescription = orientationLayout.gameDescriptionTextView
        var onlineUserLayout = orientationLayout.gameOnlineUserLayout
        var orientationView = orientationLayout.orientationView
    }
}
