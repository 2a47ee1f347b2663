/*
 * Fills one banner page with a game's name and logo images, then draws a shadow around its card.
 * The views are looked up again on every bind. Both images load through Glide, with default_image
 * shown while loading and after a failure. The shadow step runs after the content on every call,
 * whether or not a game was given.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ShadowUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.bean.GameListData
import com.zhpan.bannerview.BaseViewHolder

class CloudPcBannerViewHolder(itemView: View) : BaseViewHolder<GameListData.Game>(itemView) {

    fun bindGame(game: GameListData.Game?, position: Int, pageSize: Int) {
        val imageView: ImageView = itemView.findViewById(R.id.imageview)
        val gameIconImage: ImageView = itemView.findViewById(R.id.game_icon)
        val gameNameText: TextView = itemView.findViewById(R.id.game_name)
        val context = itemView.context

        // A null game leaves the name and both images as they were, but the card shadow below is
        // still applied.
        game?.let {
            // 设置游戏名称
            gameNameText.text = it.name

            // 加载背景图片
            Glide.with(context)
                .load(it.logo)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(imageView)

            // 加载游戏图标
            Glide.with(context)
                .load(it.logo)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(gameIconImage)
        }

        // 设置阴影
        val cardView: View = itemView.findViewById(R.id.card_view)
        applyCardShadow(cardView)
    }

    private fun applyCardShadow(view: View) {
        val shadowColor = ContextCompat.getColor(
            itemView.context,
            R.color.machine_shadow_color
        )

      // The shadow uses machine_shadow_color for both color arguments, with radius 29 and size 12
      // by 12, close to the values MachineAdapter uses for its cards.
      val builder=  ShadowUtils.Config().apply {
           setShadowRadius(29.0f)
            setShadowSize(12, 12)
            setShadowColor(shadowColor, shadowColor)

        }
        ShadowUtils.apply(
            view,builder
        )
    }
}
