/*
 * Binds each spread record to one cell of item_cloud_game_4_child_game, writing name, info text,
 * icon, tag, one-decimal score, high-config label, an online-user badge and exposure data. Unlike
 * CloudGameMultiple2ChildAdapter, it registers no child click views. The icon is loaded only when
 * a field chosen by showKind is non-empty, and showKind 2 also hides the online badge. The badge's
 * background, padding and margins are rebuilt on every bind.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.view.GameOnlineUserLayout
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper
import com.dravovel.mobileirdc.ui.view.exposure.Exposable
import com.dravovel.mobileirdc.ui.view.exposure.ExposureData
import me.jessyan.autosize.utils.AutoSizeUtils

class CloudGameMultiple4ChildAdapter(spareadModuleGame: MutableList<SpareadRecordListData.SpareadRecord>) : 
    BaseQuickAdapter<SpareadRecordListData.SpareadRecord, BaseViewHolder>(R.layout.item_cloud_game_4_child_game, spareadModuleGame) {

    override fun convert(holder: BaseViewHolder, item: SpareadRecordListData.SpareadRecord) {
        holder.getView<TextView>(R.id.tv_game_name).text = item.game.name
        val mGameDependenciesTV = holder.getView<TextView>(R.id.tv_game_description)
        mGameDependenciesTV.text = item.gameInfo
        // For showKind 2 the check is on showH5Url, otherwise on game.logoDetail, and both
        // branches load gamePic.
        if (item.showKind == 2) {
            if (item.showH5Url.isNotEmpty()) {
                Glide.with(context).load(item.gamePic).into(holder.getView<ImageView>(R.id.iv_game_icon))
            }
        } else {
            if (item.game.logoDetail.isNotEmpty()) {
                Glide.with(context).load(item.gamePic).into(holder.getView<ImageView>(R.id.iv_game_icon))
            }
        }
        val tag = item.tag
        val mGameTagTV = holder.getView<TextView>(R.id.text_tag)
        // Visibility is set in both branches so a reused cell never keeps an old tag.
        if (tag.isNotEmpty()) {
            mGameTagTV.visibility = View.VISIBLE
            mGameTagTV.text = tag
        } else {
            mGameTagTV.visibility = View.GONE
        }
        val gameScoreTv = holder.getView<TextView>(R.id.game_rating)
        val gameITagIv = holder.getView<AppCompatImageView>(R.id.game_rating_tag)
        // score with one decimal, empty when it cannot be parsed
        var gameScore: String
        try {
            // toFloat throws on text that is not a number, and the catch turns that into "". A
            // parsable score such as "8.66" becomes "8.7". The separator follows the default
            // locale because no Locale is passed.
            gameScore = String.format("%.1f", item.game.score.toFloat())
        } catch (e: Throwable) {
            gameScore = ""
        }
        gameScoreTv.text = gameScore
        // The rating icon is shown only beside a non-empty score.
        if (gameScore.isNotEmpty()) {
            gameITagIv.visibility = View.VISIBLE
        } else {
            gameITagIv.visibility = View.GONE
        }
        val text_high_config_tag = holder.getView<TextView>(R.id.text_high_config_tag)
        // Flags 1 and 2 show the label with their own literal text, and any other value hides it.
        when (item.game.highConfigAreaFlag) {
            1 -> {
                text_high_config_tag.visibility = View.VISIBLE
                text_high_config_tag.text = "高配"
            }
            2 -> {
                text_high_config_tag.visibility = View.VISIBLE
                text_high_config_tag.text = "VIP"
            }
            else -> text_high_config_tag.visibility = View.GONE
        }
        val mGameOnlineUserLayout = holder.getView<GameOnlineUserLayout>(R.id.layout_online_user)
        // Visibility is reset to VISIBLE on each bind so a holder reused from a showKind 2 record
        // shows the badge again. For showKind 2, INVISIBLE keeps the badge's space in the layout,
        // unlike GONE.
        mGameOnlineUserLayout.visibility = View.VISIBLE
        mGameOnlineUserLayout.setOnlineNumber(item.game.clearTime)
        if (item.showKind == 2) {
            mGameOnlineUserLayout.visibility = View.INVISIBLE
        }
        // A fresh rounded background is built on each bind from color_30_black with a 9 dp corner
        // radius, converted to pixels because setCornerRadius takes pixels.
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(mGameOnlineUserLayout.context, R.color.color_30_black))
        drawable.setCornerRadius(AutoSizeUtils.dp2px(mGameOnlineUserLayout.context, 9f).toFloat())
        mGameOnlineUserLayout.background = drawable
        // The values passed are 6 dp start and end and 2 dp top and bottom, as the method name
        // suggests.
        mGameOnlineUserLayout.setPaddingDp(6F, 2F, 6F, 2F)
        val layoutParams2 = mGameOnlineUserLayout.layoutParams
        // Margins are set only when the parent supplied MarginLayoutParams.
        // MarginLayoutParamsCompat sets the 10 dp end margin so it follows layout direction, and
        // the top margin is also 10 dp.
        if (layoutParams2 is ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.setMarginEnd(layoutParams2, AutoSizeUtils.dp2px(mGameOnlineUserLayout.context, 10f))
            layoutParams2.topMargin = AutoSizeUtils.dp2px(mGameOnlineUserLayout.context, 10f)
        }

        // As in the other adapters, the exposure data is attached only to row views that implement
        // Exposable.
        val exposureData: ExposureData = ExposureHelper.getInstance().createExposureData(item.showKind, item.id, item.game.name)
        (holder.itemView as? Exposable)?.setExposureData(exposureData)
    }

}
