/*
 * Binds each SpareadGame of the beginner guide card into the shared child game cell. The name and
 * first introduction line go in as text, the booking label and tag group are always hidden, the
 * logo loads with rounded corners, and the high-config tag is chosen by the game's flag.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

/**
 * The beginner guide card's games, in the same cell as CloudGameMultiple2ChildAdapter's records.
 */
class CloudGameMultipleBeginnerGuideChildAdapter(games: List<SpareadGame>) :
    BaseQuickAdapter<SpareadGame, BaseViewHolder>(R.layout.item_cloud_game_1_child_game, games.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: SpareadGame) {
        holder.setText(R.id.tv_game_name, item.name)
        holder.setText(R.id.tv_game_description, item.gameIntroduction1)
        holder.getView<TextView>(R.id.tv_game_new_booking).visibility = View.GONE
        holder.getView<View>(R.id.grop_tag).visibility = View.GONE
        // An empty logo skips the Glide request entirely.
        if (item.logo.isNotEmpty()) {
            Glide.with(context).load(item.logo)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(holder.getView<ImageView>(R.id.iv_game_icon))
        }
        // Same labels as the record cells: 1 is "高配", 2 is "VIP", anything else hides it.
        val highConfigTag = holder.getView<TextView>(R.id.text_high_config_tag)
        highConfigTag.visibility = if (item.highConfigAreaFlag in 1..2) View.VISIBLE else View.GONE
        // The text is set even when the tag is hidden: flag 1 shows 高配, flag 2 shows VIP, and flag
        // 0 hides the view while its text is still VIP.
        highConfigTag.text = if (item.highConfigAreaFlag == 1) "高配" else "VIP"
    }
}
