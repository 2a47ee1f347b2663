/*
 * Binds the pages of a banner carousel whose items are typed as Any. SpareadRecord items get a
 * cover image, name, description, optional score and exposure data. PayEntranceAppBean items show
 * only their image. Every page uses a HomeBannerLayout with its VIP and account labels hidden.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.adapter.HomeCloudGameBannerAdapter
import com.dravovel.mobileirdc.ui.view.HomeBannerLayout
import com.dravovel.mobileirdc.ui.view.exposure.Exposable
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper
import com.youth.banner.adapter.BannerAdapter

class CloudGameMultiple8ItemBinderBannerAdapter(spareadModuleGame: List<Any>) :
    BannerAdapter<Any, HomeCloudGameBannerAdapter.HomeBannerViewHolder>(spareadModuleGame) {

    override fun onBindView(holder: HomeCloudGameBannerAdapter.HomeBannerViewHolder, data: Any, position: Int, size: Int) {
        val imageView: ImageView = holder.backgroundImageView
        val textView: TextView = holder.gameType
        // Items of any other type fall through both branches, so the page keeps whatever a
        // recycled holder last displayed.
        if (data is SpareadRecordListData.SpareadRecord) {
            // The score is rendered with one decimal place, so a score of 8 becomes "8.0". If the
            // conversion throws, the result falls back to an empty string.
            val score = runCatching {
                String.format("%.1f", data.game.score.toFloat())
            }.getOrDefault("")
            if (score.isNotEmpty()) {
                textView.visibility = View.VISIBLE
                SpanUtils.with(textView)
                    .appendImage(
                        R.mipmap.img_game_rating_big,
                        2
                    )
                    .appendSpace(3)
                    .append(score)
                    .setFontSize(20, true)
                    .setForegroundColor(
                        ContextCompat.getColor(
                            App.instance,
                            R.color.color_ffd321
                        )
                    ).create()
            } else {
                // INVISIBLE keeps the score's space in the layout, so the other labels do not
                // shift when there is no score.
                textView.visibility = View.INVISIBLE
            }

            Glide.with(imageView)
                .load(data.gamePic)
                .into(imageView)
            holder.gameNameTextView.text = data.game.name
            holder.gameDescriptionTextView.text = data.gameInfo
            // showKind 2 hides orientationView; every other value shows it.
            if (data.showKind == 2) {
                holder.orientationView.visibility = View.GONE
            } else {
                holder.orientationView.visibility = View.VISIBLE
            }

            val exposureData = ExposureHelper.getInstance().createExposureData(
                data.showKind,
                data.id,
                data.game.name
            )
            val exposable: Exposable? = holder.itemView as? Exposable
            exposable?.setExposureData(exposureData)
        } else if (data is PayEntranceAppBean) {
            val url = data.url
            textView.visibility = View.INVISIBLE
            Glide.with(imageView).load(url).into(imageView)
            holder.gameNameTextView.text = ""
            holder.gameDescriptionTextView.text = ""
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeCloudGameBannerAdapter.HomeBannerViewHolder {
        val context: Context = parent.context
        // 初始化自定义的页面布局
        val customLayout = HomeBannerLayout(context)
        // 设置页面宽高充满父容器
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Both labels are hidden once, when the holder is created, and are not shown again
        // anywhere in this adapter.
        customLayout.vipLabelTextView.visibility = View.GONE
        customLayout.accountLabelTextView.visibility = View.GONE

        customLayout.layoutParams = layoutParams
        return HomeCloudGameBannerAdapter.HomeBannerViewHolder(customLayout)
    }

    /**
     * Separate callbacks cover record and pay-entrance items, each with a main click and a detail
     * click.
     */
    interface BannerClickListener {
        fun onRecordClick(data: SpareadRecordListData.SpareadRecord)
        fun onRecordDetailClick(data: SpareadRecordListData.SpareadRecord)
        fun onPayEntranceClick(data: PayEntranceAppBean)
        fun onPayEntranceDetailClick(data: PayEntranceAppBean)
    }
}
