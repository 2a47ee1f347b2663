/*
 * Binds promotional game records to banner pages. onCreateHolder inflates item_banner_type_3 into
 * a holder that looks up each child view once, and onBindView fills that holder from a
 * SpareadRecord. Binding loads the picture with Glide and sets the name and description. It then
 * picks between a booking look, handed to BookingBannerHelper, and a "秒玩" play button. It also
 * attaches exposure data, sizes the tag badge by text length and shows a "高配" or "VIP" label from
 * highConfigAreaFlag; start-card clicks go to the constructor's listener with the record and its
 * bound position.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.BookingBannerHelper
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.view.exposure.Exposable
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Holders are reused across pages, so onBindView sets each varying property in both branches of
 * every choice; skipping one would leave the previous record's state showing.
 */
class CloudGameType3BannerAdapter(
    data: List<SpareadRecordListData.SpareadRecord>,
    private val cloudGameType3BannerChildClickListener: CloudGameType3ChildClickListener
) : BannerAdapter<SpareadRecordListData.SpareadRecord, CloudGameType3BannerAdapter.CloudGameType3BannerHolder>(data) {

    /**
     * banner 子view点击
     */
    interface CloudGameType3ChildClickListener {
        /**
         * Called from the start card's click handler with the record and the position captured
         * when that page was bound.
         */
        fun onChildClick(
            data: SpareadRecordListData.SpareadRecord,
            position: Int
        )
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CloudGameType3BannerHolder {
        return CloudGameType3BannerHolder(BannerUtils.getView(parent, R.layout.item_banner_type_3))
    }

    override fun onBindView(
        holder: CloudGameType3BannerHolder,
        data: SpareadRecordListData.SpareadRecord,
        position: Int,
        size: Int
    ) {
        Glide.with(holder.itemView).load(data.gamePic).into(holder.gameImage)
        // Setting a click listener makes the card clickable, so this must run before clickability
        // is chosen below.
        holder.startGameCard.setOnClickListener {
            cloudGameType3BannerChildClickListener.onChildClick(data, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        holder.gameName.text = data.game.name
        holder.gameDescription.text = data.gameInfo

        // Booking records hand the button text, card, booking count and second tag background to
        // the helper, then turn off clicks so the listener above does not fire for them.
        if (data.game.status == 4) { //状态为预约
            BookingBannerHelper.updateBanner(
                data.game.id,
                holder.startGameText,
                holder.startGameCard,
                holder.bookingNumText,
                holder.tagBackground2,
                holder.startGameCard.context
            )
            holder.startGameCard.isClickable = false
        } else {
            // Restores clickability and the default text and colours that a previously bound
            // booking record may have replaced.
            holder.startGameCard.isClickable = true
            holder.startGameText.text = "秒玩"
            holder.startGameText.setTextColor(ContextCompat.getColor(holder.startGameCard.context, R.color.color_0d))
            holder.startGameCard.setCardBackgroundColor(ContextCompat.getColor(holder.startGameCard.context, R.color.color_f9dd4a))
        }


        val exposureData = ExposureHelper.getInstance()
            .createExposureData(data.showKind, data.id, data.game.name)
        val holderView = holder.itemView
        // Exposure data is attached only when the item view implements Exposable; other views skip
        // it.
        if (holderView is Exposable) holderView.setExposureData(exposureData)
        val tag = data.tag
        if (tag.isNotEmpty()) {

            holder.tagGroup.visibility = View.VISIBLE
            holder.tagText.text = tag
            val layoutParams = holder.tagBackground.layoutParams
            val context = holder.tagBackground.context
            when {
                // A tag of up to three characters, such as "NEW", gets the 38x19 dp background;
                // "HOT!!" (five characters) gets the 66x19 dp one. Both sizes go through
                // AutoSizeUtils.dp2px.
                tag.length <= 3 -> {
                    holder.tagBackground.background =
                        ContextCompat.getDrawable(context, R.mipmap.img_tag_3)
                    layoutParams.width = AutoSizeUtils.dp2px(context, 38f)
                    layoutParams.height = AutoSizeUtils.dp2px(context, 19f)
                    // Reassigning the layout params makes the view lay out again with the new
                    // size.
                    holder.tagBackground.layoutParams = layoutParams
                }
                else -> {
                    holder.tagBackground.background =
                        ContextCompat.getDrawable(context, R.mipmap.img_tag_4)
                    layoutParams.width = AutoSizeUtils.dp2px(context, 66f)
                    layoutParams.height = AutoSizeUtils.dp2px(context, 19f)
                    holder.tagBackground.layoutParams = layoutParams
                }
            }
            holder.tagText.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL);
        } else {
            // An empty tag hides the whole tag group, so a recycled page shows no stale tag.
            holder.tagGroup.visibility = View.GONE
        }
        // Flag 1 shows "高配", flag 2 shows "VIP", and any other value hides the label.
        when (data.game.highConfigAreaFlag) {
            1 -> {
                holder.highConfigText.visibility = View.VISIBLE
                holder.highConfigText.text = "高配"
            }
            2 -> {
                holder.highConfigText.visibility = View.VISIBLE
                holder.highConfigText.text = "VIP"
            }
            else -> {
                holder.highConfigText.visibility = View.GONE
            }
        }

    }

    /**
     * Finds each child view once when the holder is created, so binding does no view lookups.
     */
    class CloudGameType3BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val gameImage: ImageView = view.findViewById(R.id.image_view)
        val startGameCard: CardView = view.findViewById(R.id.cd_start_game)
        val startGameText: TextView = view.findViewById(R.id.tv_start_game)
        val gameName: TextView = view.findViewById(R.id.tv_game_name)
        val gameDescription: TextView = view.findViewById(R.id.tv_game_description)
        val tagGroup: Group = view.findViewById(R.id.grop_tag)
        val tagText: TextView = view.findViewById(R.id.text_tag)
        val tagBackground: ImageView = view.findViewById(R.id.image_tag_bg)
        val highConfigGroup: Group = view.findViewById(R.id.group_tag)
        val bookingNumText: TextView = view.findViewById(R.id.banner_type_booking_num_tv)
        val tagBackground2: ImageView = view.findViewById(R.id.image_tag_bg2)
        val highConfigText: TextView = view.findViewById(R.id.text_high_config_tag)

    }

}
