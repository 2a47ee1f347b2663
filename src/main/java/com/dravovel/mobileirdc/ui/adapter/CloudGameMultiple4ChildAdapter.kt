/*
 * Binds each SpareadRecord into the item_cloud_game_4_child_game layout: name and description with
 * explicit typefaces, an icon, a play button, an optional tag badge and an optional high-config
 * label. convert runs for every bound row, and because rows are recycled, each section writes both
 * its visible and hidden states. Status 4 hands the button, card and booking views to
 * CloudGameViewUtils.changePlayGameView, while other statuses get fixed text and colors. Tag
 * badges here use img_tag_3 and img_tag_4 as backgrounds, and taps on card_content go to the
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.CloudGameViewUtils
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The list passed in becomes the adapter's data, and the given layout is inflated for each row.
 */
class CloudGameMultiple4ChildAdapter (spareadModuleGame: MutableList<SpareadRecordListData.SpareadRecord>)
    : BaseQuickAdapter<SpareadRecordListData.SpareadRecord, BaseViewHolder>(
    R.layout.item_cloud_game_4_child_game, spareadModuleGame
) {


    init {
        // Taps on the card are delivered through the child-click listener rather than as plain
        // item clicks.
        addChildClickViewIds(R.id.card_content)
    }

    /**
     * Called for each bound position. Since holders are reused, nothing here may rely on the
     * views' earlier state.
     */
    override fun convert(holder: BaseViewHolder, item: SpareadRecordListData.SpareadRecord) {


        val textName = holder.getView<TextView>(R.id.tv_game_name)
        textName.setText(item.game.name)
        textName.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        val textDescription = holder.getView<TextView>(R.id.tv_game_description)
        textDescription.setText(item.gameInfo)
        textDescription.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
        // isNullOrEmpty treats a null gamePic and an empty gamePic the same.
        if (!item.gamePic.isNullOrEmpty()) {
            Glide.with(context).load(item.gamePic).into(holder.getView<ImageView>(R.id.iv_game_icon))
        } else {
            // Clearing cancels any pending Glide request on this reused ImageView, so a late
            // result from a previous item cannot land in it. The null drawable then leaves the
            // icon blank.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_game_icon))
            holder.getView<ImageView>(R.id.iv_game_icon).setImageDrawable(null)
        }


        // Only status 4 goes through CloudGameViewUtils; every other status gets the fixed "秒玩"
        // state.
        if (item.game.status == 4) {
            CloudGameViewUtils.changePlayGameView(item.game.id,holder.getView(R.id.tv_start_game),holder.getView(R.id.card_content),holder.getView<TextView>(R.id.tv_game_new_booking), customIv = null, context = context)
            // The booking text is shown only after CloudGameViewUtils has been given that view.
            holder.getView<TextView>(R.id.tv_game_new_booking).setVisibility(View.VISIBLE)
        } else {
            holder.getView<TextView>(R.id.tv_game_new_booking).setVisibility(View.GONE)
            // Clickable, text and colors are all reset here, so a recycled card does not keep
            // state applied by the status-4 branch.
            holder.getView<CardView>(R.id.card_content).isClickable = true
            holder.getView<TextView>(R.id.tv_start_game).text = "秒玩"
            holder.getView<TextView>(R.id.tv_start_game).setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            holder.getView<CardView>(R.id.card_content).setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
        }


        var spareadTag = item.tag

        // The Group toggles the tag text and its background image as one unit.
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

            // Example: a tag of 2 or 3 characters gets img_tag_3 at 38×19 dp, and a tag of 5
            // characters gets img_tag_4 at 66×19 dp. The height is the same in both branches.
            if (spareadTag.length <= 3) {

                imageTag.setBackground(ContextCompat.getDrawable(mcontext, R.mipmap.img_tag_3))
                widthLayoutParams.width = AutoSizeUtils.dp2px(mcontext, 38f)
                widthLayoutParams.height = AutoSizeUtils.dp2px(mcontext, 19f)
                // Setting the params back triggers a relayout with the new width.
                imageTag.setLayoutParams(widthLayoutParams)

            } else {
                imageTag.setBackground(ContextCompat.getDrawable(mcontext, R.mipmap.img_tag_4))
                widthLayoutParams.width = AutoSizeUtils.dp2px(mcontext, 66f)
                widthLayoutParams.height = AutoSizeUtils.dp2px(mcontext, 19f)
                imageTag.setLayoutParams(widthLayoutParams)
            }
        }else {
            grop_tag.setVisibility(View.GONE)
        }
        // The label view is looked up on every bind and written in every branch below.
        val textHighConfigTag = holder.getView<TextView>(R.id.text_high_config_tag)
        val highConfigAreaFlag = item.game.highConfigAreaFlag
        // Flag 1 shows "高配", flag 2 shows "VIP", and any other flag value hides the label.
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
