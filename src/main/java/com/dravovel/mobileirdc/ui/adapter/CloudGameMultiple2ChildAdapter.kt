/*
 * Binds one SpareadRecord per row into the item_cloud_game_1_child_game layout: name and
 * description text, a rounded icon, a play button, an optional tag badge and an optional
 * high-config label. BaseQuickAdapter calls convert for each bound position and recycles rows, so
 * the button, tag and label sections each write both their shown and hidden states. This keeps a
 * row from carrying over the previous item's badge or label. Taps on card_content reach the
 * adapter's child-click listener.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.CloudGameViewUtils
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The list passed in becomes the adapter's data, and the given layout is inflated for each row.
 */
class CloudGameMultiple2ChildAdapter (spareadModuleGame: MutableList<SpareadRecordListData.SpareadRecord>)
    : BaseQuickAdapter<SpareadRecordListData.SpareadRecord, BaseViewHolder>(
    R.layout.item_cloud_game_1_child_game, spareadModuleGame) {


    init {
        // Registering card_content makes taps on the card go to the listener set with
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.card_content)
    }

    /**
     * Runs on every bind, including for recycled holders, so every view it touches is set again
     * for the new item.
     */
    override fun convert(holder: BaseViewHolder, spareadRecord: SpareadRecordListData.SpareadRecord) {
        val textHighConfigTag = holder.getView<TextView>(R.id.text_high_config_tag)

        holder.setText(R.id.tv_game_name, spareadRecord.game.name)
        holder.setText(R.id.tv_game_description, spareadRecord.gameInfo)

        // Only status 4 goes through CloudGameViewUtils; any other status gets the fixed "秒玩" state
        // below.
        if (spareadRecord.game.status == 4) {
            CloudGameViewUtils.changePlayGameView(spareadRecord.game.id,holder.getView(R.id.tv_start_game),holder.getView(R.id.card_content),holder.getView<TextView>(R.id.tv_game_new_booking), customIv = null, context = context)
            // The booking text is made visible only in this branch, after CloudGameViewUtils has
            // been handed that view.
            holder.getView<TextView>(R.id.tv_game_new_booking).setVisibility(View.VISIBLE)
        } else {
            holder.getView<TextView>(R.id.tv_game_new_booking).setVisibility(View.GONE)
            // Clickable, label and colors are all written here, so a recycled card does not keep
            // what changePlayGameView may have applied to these same views for a status-4 row.
            holder.getView<CardView>(R.id.card_content).isClickable = true
            holder.getView<TextView>(R.id.tv_start_game).text = "秒玩"
            holder.getView<TextView>(R.id.tv_start_game).setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            holder.getView<CardView>(R.id.card_content).setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
        }


        if (spareadRecord.gamePic.isNotEmpty()) {
            // RoundedCorners(10) rounds the decoded bitmap with a 10-pixel radius before it is
            // shown, and the request is tied to the adapter's context.
            Glide.with(context).load(spareadRecord.gamePic).apply(
                RequestOptions
                    .bitmapTransform(RoundedCorners(10))
            ).into(holder.getView<ImageView>(R.id.iv_game_icon))
        }

        var spareadTag = spareadRecord.tag

        // The Group shows or hides the tag text and its background image together.
        val grop_tag = holder.getView<Group>(R.id.grop_tag)


        // Short tags get the narrow background, longer ones the wide background
        if (spareadTag.isNotEmpty()) {
            grop_tag.setVisibility(View.VISIBLE)
            val textTag = holder.getView<TextView>(R.id.text_tag)
            textTag.text = spareadTag
            textTag.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
            val imageTag = holder.getView<ImageView>(R.id.image_tag_bg)
            val widthLayoutParams = imageTag.layoutParams
            val mcontext = imageTag.context

            // Example: a 3-character tag gets img_tag_1 at 38×19 dp, and a 4-character tag gets
            // img_tag_2 at 66×19 dp. Length counts UTF-16 characters, and the dp sizes pass
            // through AutoSizeUtils.dp2px before going into layoutParams.
            if (spareadTag.length <= 3) {

                imageTag.setBackground(ContextCompat.getDrawable(mcontext, R.mipmap.img_tag_1))
                widthLayoutParams.width = AutoSizeUtils.dp2px(mcontext, 38f)
                widthLayoutParams.height = AutoSizeUtils.dp2px(mcontext, 19f)
                // Assigning the changed params back makes the view request a new layout at the new
                // size.
                imageTag.setLayoutParams(widthLayoutParams)

            } else {
                imageTag.setBackground(ContextCompat.getDrawable(mcontext, R.mipmap.img_tag_2))
                widthLayoutParams.width = AutoSizeUtils.dp2px(mcontext, 66f)
                widthLayoutParams.height = AutoSizeUtils.dp2px(mcontext, 19f)
                imageTag.setLayoutParams(widthLayoutParams)
            }
        }else {
            grop_tag.setVisibility(View.GONE)
        }

        val highConfigAreaFlag = spareadRecord.game.highConfigAreaFlag
        // Flag 1 shows "高配", flag 2 shows "VIP", and any other value hides the label.
        when (highConfigAreaFlag) {
            1 -> {
                textHighConfigTag.visibility = View.VISIBLE
                textHighConfigTag.text = "高配"
            }
            2 -> {
                textHighConfigTag.visibility = View.VISIBLE
                textHighConfigTag.text = "VIP"
            }
            else -> {
                textHighConfigTag.visibility = View.GONE
            }
        }



    }

}
