/*
 * Binds each SpareadGame to an often-play item row for a list that supports load-more: the name
 * gets a fixed color, 12sp size and bold type, and Glide loads the logo with 5dp rounded corners.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import me.jessyan.autosize.utils.AutoSizeUtils

class GameSearchAdapter : BaseQuickAdapter<SpareadGame, BaseViewHolder>(
    R.layout.item_often_play_game, ArrayList()
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SpareadGame) {
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)

        tvGameName.text = item.name

        // Style is set in code on every bind, so it overrides whatever the shared item layout
        // declares for this view.
        tvGameName.setTextColor(ContextCompat.getColor(tvGameName.context, R.color.color_64))
        tvGameName.textSize = 12f
        tvGameName.typeface = Typeface.create("PingFangSC-Regular, sans-serif;",
            Typeface.BOLD) //加粗
        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_logo)

        // The launcher icon shows while loading and when the logo fails to load.
        Glide.with(context).load(item.logo)
            .transform(RoundedCorners(AutoSizeUtils.dp2px(context, 5F)))
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .into(ivGameIcon)
    }
}
