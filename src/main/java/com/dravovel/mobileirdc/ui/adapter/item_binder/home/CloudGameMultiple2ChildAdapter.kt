/*
 * Binds each spread record to one row of item_cloud_game_1_child_game: name, info text, start
 * button, rounded icon, tag badge, high-config label and exposure data. convert runs on every
 * bind, and because holders are reused, each visible state is written in both branches of every
 * check rather than only when it changes. Status 4 hands the start-button views to
 * BookingBannerHelper, and any other status restores the default button. Taps on the start card
 * reach the adapter's child-click listener, which is registered once at construction.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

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
import com.dravovel.mobileirdc.app.utils.BookingBannerHelper
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper
import com.dravovel.mobileirdc.ui.view.exposure.Exposable
import com.dravovel.mobileirdc.ui.view.exposure.ExposureData
import me.jessyan.autosize.utils.AutoSizeUtils

class CloudGameMultiple2ChildAdapter(spareadModuleGame: MutableList<SpareadRecordListData.SpareadRecord>) : 
    BaseQuickAdapter<SpareadRecordListData.SpareadRecord, BaseViewHolder>(R.layout.item_cloud_game_1_child_game, spareadModuleGame) {
    init {
        // Registering the card before any bind sends taps on it to the child-click listener set on
        // this adapter, together with the row position.
        addChildClickViewIds(R.id.cd_start_game)
    }

    override fun convert(holder: BaseViewHolder, spareadRecord: SpareadRecordListData.SpareadRecord) {
        // Fetched early but used only at the end, where the high-config flag decides its text and
        // visibility.
        val text_high_config_tag = holder.getView<TextView>(R.id.text_high_config_tag)
        holder.setText(R.id.tv_game_name, spareadRecord.game.name)
        holder.setText(R.id.tv_game_description, spareadRecord.gameInfo)
        if (spareadRecord.game.status == 4) {
            // The game id, button text, button card and booking text are passed to the helper with
            // null and the adapter context, and the booking text is made visible after the call
            // returns.
            BookingBannerHelper.updateBanner(
                spareadRecord.game.id,
                holder.getView<TextView>(R.id.tv_start_game),
                holder.getView<CardView>(R.id.cd_start_game),
                holder.getView<TextView>(R.id.tv_game_new_booking),
                null,
                context
            )
            holder.getView<TextView>(R.id.tv_game_new_booking).setVisibility(View.VISIBLE)
        } else {
            // Any other status hides the booking text and rewrites clickability, text and both
            // colours, so a holder last bound to a status-4 record does not keep that row's
            // button.
            holder.getView<TextView>(R.id.tv_game_new_booking).setVisibility(View.GONE)
            holder.getView<CardView>(R.id.cd_start_game).isClickable = true
            holder.getView<TextView>(R.id.tv_start_game).text = "秒玩"
            holder.getView<TextView>(R.id.tv_start_game)
                .setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            holder.getView<CardView>(R.id.cd_start_game)
                .setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
        }
        // An empty gamePic skips the load, and RoundedCorners takes its radius in pixels, here 10.
        if (spareadRecord.gamePic.isNotEmpty()) {
            Glide.with(context).load(spareadRecord.gamePic).apply(RequestOptions.bitmapTransform(RoundedCorners(10))).into(holder.getView<ImageView>(R.id.iv_game_icon))
        }
        val tag = spareadRecord.tag
        val grop_tag = holder.getView<Group>(R.id.grop_tag)
        if (tag.isNotEmpty()) {
            grop_tag.visibility = View.VISIBLE
            val tagTextView = holder.getView<TextView>(R.id.text_tag)
            tagTextView.text = tag
            tagTextView.setTypeface(Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL))
            val imageView = holder.getView<ImageView>(R.id.image_tag_bg)
            val layoutParams = imageView.layoutParams
            // Badge size follows tag length. A tag of up to three characters, for example two,
            // gets img_tag_1 at 38x19 dp, and four or more characters get img_tag_2 at 66x19 dp.
            // dp2px converts for the current screen, and reassigning layoutParams makes the view
            // lay out again at the new size.
            if (tag.length <= 3) {
                imageView.background = ContextCompat.getDrawable(imageView.context, R.mipmap.img_tag_1)
                layoutParams.width = AutoSizeUtils.dp2px(imageView.context, 38f)
                layoutParams.height = AutoSizeUtils.dp2px(imageView.context, 19f)
                imageView.layoutParams = layoutParams
            } else {
                imageView.background = ContextCompat.getDrawable(imageView.context, R.mipmap.img_tag_2)
                layoutParams.width = AutoSizeUtils.dp2px(imageView.context, 66f)
                layoutParams.height = AutoSizeUtils.dp2px(imageView.context, 19f)
                imageView.layoutParams = layoutParams
            }
        } else {
            // An empty tag hides the whole group, so a reused holder does not keep a previous
            // record's badge.
            grop_tag.visibility = View.GONE
        }
        // Only flags 1 and 2 show the label, each with its own literal text. Any other value,
        // including 0, hides it.
        when (spareadRecord.game.highConfigAreaFlag) {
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
        // The record's showKind, id and game name build the exposure data. The safe cast attaches
        // it only when the row view implements Exposable and otherwise does nothing.
        val exposureData: ExposureData = ExposureHelper.getInstance().createExposureData(spareadRecord.showKind, spareadRecord.id, spareadRecord.game.name)
        (holder.itemView as? Exposable)?.setExposureData(exposureData)
    }
}
