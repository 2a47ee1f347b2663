/*
 * Fills one row of item_cloud_game_4_child_game per SpareadRecord in convert. toMutableList copies
 * the given list at construction, so later changes to the caller's list do not reach the adapter.
 */
package com.dravovel.mobileirdc.ui.activity.basicFeatures

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord

/**
 * Basic-features child list: binds each game's name, description, picture, tag and score into
 * item_cloud_game_4_child_game, without online counts or exposure reporting.
 */
class BasicFeaturesMultiple4ChildAdapter(list: List<SpareadRecord>) :
    BaseQuickAdapter<SpareadRecord, BaseViewHolder>(R.layout.item_cloud_game_4_child_game, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: SpareadRecord) {
        holder.setText(R.id.tv_game_name, item.game.name)
        holder.setText(R.id.tv_game_description, item.gameInfo)
        Glide.with(context).load(item.gamePic).into(holder.getView<ImageView>(R.id.iv_game_icon))
        val tagView = holder.getView<TextView>(R.id.text_tag)
        // An empty tag hides the label entirely, so it takes no space.
        tagView.visibility = if (item.tag.isNotEmpty()) View.VISIBLE else View.GONE
        tagView.text = item.tag
        // The score string is parsed as a float and shown with one decimal: "4.56" → "4.6". A
        // string that fails to parse gives "", which also hides the rating tag below.
        val score = runCatching { String.format("%.1f", item.game.score.toFloat()) }.getOrDefault("")
        holder.setText(R.id.game_rating, score)
        holder.setGone(R.id.game_rating_tag, score.isEmpty())
        // Hidden on every row, since this mode shows no online counts.
        holder.setGone(R.id.layout_online_user, true)
    }
}
