/*
 * Binds recommended games, choosing the layout from each item's platform. getItemViewType maps
 * gamePlatformType 3 to the phone type and every other value to the PC type. onCreateDefViewHolder
 * inflates the layout for that type, and convert loads the cover, styles the name and sets the
 * online-user count.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.ui.view.GameOnlineUserLayout
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Des    : 体验-推荐游戏adapter
 *
 */

class GameDetailRecommendAdapter(spareadModuleGame: MutableList<SpareadGame>) :
    BaseQuickAdapter<SpareadGame, BaseViewHolder>
        (
        0,
        spareadModuleGame
    ) {

    /**
     * The 0 passed as the default layout is not used for items, because onCreateDefViewHolder
     * inflates a layout per type; these codes select which one.
     */
    companion object {
        private const val TYPE_PC_GAME = 1
        private const val TYPE_PHONE_GAME = 2
    }

    /**
     * 数据类型1 pc 2 app
     */
    override fun getItemViewType(position: Int): Int {
        // Any value other than 3, including unknown ones, falls to TYPE_PC_GAME.
        return if (data[position].gamePlatformType == 3) {
            TYPE_PHONE_GAME
        } else {
            TYPE_PC_GAME
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == TYPE_PC_GAME) {
            createBaseViewHolder(parent, R.layout.item_cloud_game_detail_recommmand_pc_game)
        } else {
            createBaseViewHolder(parent, R.layout.item_cloud_game_detail_recommmand_phone_game)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SpareadGame) {
        val imageView = holder.getView<RoundedImageView>(R.id.image_view)
        val gameDetailName = holder.getView<TextView>(R.id.game_detail_name_tv)

        // The corner radius is reset on every bind, before the image loads.
        imageView.cornerRadius = 15f
        // Phone rows always load logoDetail. PC rows prefer picVertical and fall back to
        // logoDetail only when picVertical is empty.
        if (holder.itemViewType == TYPE_PHONE_GAME) {
            Glide
                .with(context)
                .load(item.logoDetail)
                .into(imageView)
        } else {
            val picVertical = item.picVertical
            if (picVertical.isNotEmpty()) {
                Glide
                    .with(context)
                    .load(picVertical)
                    .into(imageView)
            } else {
                Glide
                    .with(context)
                    .load(item.logoDetail)
                    .into(imageView)
            }
        }
        gameDetailName.text = item.name
        gameDetailName.setTextColor(ContextCompat.getColor(context, R.color.color_64))
        gameDetailName.textSize = 12f
        gameDetailName.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

        // The online layout is made visible on every bind and given item.clearTime as its number.
        val gameOnlineLayout = holder.getView<GameOnlineUserLayout>(R.id.layout_online_user)
        gameOnlineLayout.visibility = View.VISIBLE
        gameOnlineLayout.setOnlineNumber(item.clearTime)
    }

}
