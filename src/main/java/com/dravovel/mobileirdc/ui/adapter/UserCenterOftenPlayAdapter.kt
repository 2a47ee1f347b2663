/*
 * Shows recently played games as rounded logos: each row loads the GameRecord's game logo with
 * Glide and clips it to 12dp corners, converted to pixels for the current screen.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import app.game.GameRecord
import me.jessyan.autosize.utils.AutoSizeUtils

class UserCenterOftenPlayAdapter :
    BaseQuickAdapter<GameRecord, BaseViewHolder> {
    /**
     * toMutableList makes a copy, so later changes to the caller's list do not reach the adapter's
     * data.
     */
    constructor(spareadRecordList: MutableList<GameRecord>) : super(R.layout.item_user_center_often_play, spareadRecordList.toMutableList())

    override fun convert(holder: BaseViewHolder, item: GameRecord) {
        // 12dp becomes pixels at bind time so the corner radius follows the device density.
        val borderRadius = AutoSizeUtils.dp2px(context, 12f)
        // A record without a game passes a null logo to Glide.
        Glide.with(context)
            .load(item.game?.logo)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(borderRadius)))
            .into(holder.getView<ImageView>(R.id.iv_game_logo))

    }

}
