/*
 * Renders a play-time leaderboard in a bottom dialog with two row types: highlighted top rows and
 * ordinary content rows. getItemViewType chooses the type, convert sends each row to the matching
 * bind method, and both methods style the card, rank, nickname, avatar and a play time built from
 * diffTime minutes. Top rows take their rank from the item's index and, for ranks 1 to 3, also get
 * a gradient rank badge and a coloured divider.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UserRankData
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.dpToPx
import com.timmy.customlayout.gradientOrientation
import com.timmy.customlayout.gradientType
import com.timmy.customlayout.shape

class UserGameLeaderboardBottomDialogRecyclerAdapter(list: MutableList<UserRankData>) :
    BaseMultiItemQuickAdapter<UserRankData, BaseViewHolder>(list) {
    /**
     * These values must match the item types the UserRankData entries report, because the parent
     * adapter maps them to layouts.
     */
    private val topItemType = 1
    private val contentItemType = 2

    init {
        addItemType(topItemType, R.layout.item_recycler_view_user_game_leaderboard_top)
        addItemType(contentItemType, R.layout.item_recycler_view_user_game_leaderboard)
    }

    /**
     * With more than three entries each item's own type is used; with three or fewer, every row is
     * a content row even if an item declares the top type. For example, a list of 3 gets three
     * plain rows, while a list of 5 can show top rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.size > 3) {
            super.getItemViewType(position)
        } else {
            contentItemType
        }
    }

    /**
     * A view type that matches neither value leaves the row unbound.
     */
    override fun convert(holder: BaseViewHolder, item: UserRankData) {
        when (holder.itemViewType) {
            topItemType -> {
                bindTopItem(holder, item)
            }
            contentItemType -> {
                bindNormalItem(holder, item)
            }
        }
    }

    /**
     * Builds the plain row: a white card with 10dp corners, a rank counted from the row's
     * position, then the nickname, play time and round avatar.
     */
    private fun bindNormalItem(holder: BaseViewHolder, data: UserRankData) {
        val itemRootView: View = holder.getView(R.id.item_root_layout)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = shape()
        gradientDrawable.setColor(Color.parseColor("#FFFFFF"))
        gradientDrawable.cornerRadius = dpToPx(10)
        itemRootView.background = gradientDrawable

        val userLeaderboardCount: TextView = holder.getView(R.id.tv_user_leaderboard_count)
        // The rank comes from the layout position plus one, not from the item's index; the first
        // row shows 1.
        userLeaderboardCount.text = (holder.layoutPosition + 1).toString()
        userLeaderboardCount.textSize = 14f
        userLeaderboardCount.setTextColor(
            ContextCompat.getColor(
                userLeaderboardCount.context,
                R.color.color_87
            )
        )
        userLeaderboardCount.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

        val vipTag: TextView = holder.getView(R.id.tv_vip_tag)
        vipTag.text = data.nickname
        vipTag.textSize = 14f
        vipTag.setTextColor(ContextCompat.getColor(vipTag.context, R.color.color_35))
        vipTag.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)

        // diffTime is read as total minutes, with null treated as 0. For 135, hour = 2 and minutes
        // = 15.
        val totalMin = data.diffTime ?: 0
        val hour = totalMin / 60
        val minutes = totalMin % 60
        val userGamePlayTime = holder.getView<TextView>(R.id.tv_game_play_time)
        val timeBuilder = StringBuilder()
        // Content rows always begin with this prefix, so 0 minutes shows only the prefix; 135
        // shows the prefix followed by 2小时15分钟, and 60 shows the prefix followed by 1小时 with no
        // minutes part.
        timeBuilder.append("游戏时长")
        if (hour > 0) {
            timeBuilder.append(hour)
            timeBuilder.append("小时")
        }
        // Zero or negative remainders are skipped, so a negative total adds no number at all.
        if (minutes > 0) {
            timeBuilder.append(minutes)
            timeBuilder.append("分钟")
        }
        userGamePlayTime.text = timeBuilder.toString()
        userGamePlayTime.textSize = 12f
        userGamePlayTime.setTextColor(
            ContextCompat.getColor(
                userGamePlayTime.context,
                R.color.color_87
            )
        )
        userGamePlayTime.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

        // isOval makes the avatar view draw round; the bundled avatar image shows until Glide has
        // loaded the user's picture.
        val userAvatarImage = holder.getView<RoundedImageView>(R.id.iv_user_avatar)
        userAvatarImage.isOval = true
        Glide.with(context)
            .load(data.userImage)
            .placeholder(R.mipmap.img_user_avatar)
            .into(userAvatarImage)

    }

    /**
     * Builds the highlighted row; it shares the card, avatar, nickname and time styling with
     * content rows but shows the rank in white and takes it from data.index.
     */
    private fun bindTopItem(holder: BaseViewHolder, data: UserRankData) {
        val contentLayout = holder.getView<View>(R.id.item_content_layout)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = shape()
        gradientDrawable.setColor(Color.parseColor("#FFFFFF"))
        gradientDrawable.cornerRadius = dpToPx(10)
        contentLayout.background = gradientDrawable

        val userAvatarImage = holder.getView<RoundedImageView>(R.id.iv_user_avatar)
        userAvatarImage.isOval = true
        Glide.with(context)
            .load(data.userImage)
            .placeholder(R.mipmap.img_user_avatar)
            .into(userAvatarImage)

        val userLeaderboardCount: TextView = holder.getView(R.id.tv_user_leaderboard_count)
        // Here the rank is data.index, so the number shown does not depend on where the row sits
        // in the list.
        userLeaderboardCount.text = (data.index).toString()
        userLeaderboardCount.textSize = 14f
        userLeaderboardCount.setTextColor(
            ContextCompat.getColor(
                userLeaderboardCount.context,
                R.color.white
            )
        )
        userLeaderboardCount.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

        val vipTag: TextView = holder.getView(R.id.tv_vip_tag)
        vipTag.text = data.nickname
        vipTag.textSize = 14f
        vipTag.setTextColor(ContextCompat.getColor(vipTag.context, R.color.color_35))
        vipTag.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)

        val totalMin = data.diffTime ?: 0
        val hour = totalMin / 60
        val minutes = totalMin % 60
        val userGamePlayTime = holder.getView<TextView>(R.id.tv_game_play_time)
        // Top rows have no prefix, so 135 minutes gives 2小时15分钟, and 0 minutes gives an empty
        // text.
        val timeBuilder = StringBuilder()
        if (hour > 0) {
            timeBuilder.append(hour)
            timeBuilder.append("小时")
        }
        if (minutes > 0) {
            timeBuilder.append(minutes)
            timeBuilder.append("分钟")
        }
        userGamePlayTime.text = timeBuilder.toString()
        userGamePlayTime.textSize = 12f
        userGamePlayTime.setTextColor(
            ContextCompat.getColor(
                userGamePlayTime.context,
                R.color.color_87
            )
        )
        userGamePlayTime.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        val dividerView = holder.getView<View>(R.id.diver_view)
        // Only indexes 1, 2 and 3 get a badge and a divider colour; any other index sets neither
        // here.
        when (data.index) {
            1 -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = shape()
                gradientDrawable.cornerRadius = dpToPx(4)
                gradientDrawable.gradientType = gradientType()
                gradientDrawable.orientation = gradientOrientation()
                // The two colours become the gradient stops, drawn in the direction that
                // gradientOrientation() returns, over a 4dp rounded badge behind the rank number.
                val colorList = listOf("#F9C04A", "#F9D64A").map { Color.parseColor(it) }
                gradientDrawable.colors = colorList.toIntArray()
                userLeaderboardCount.background = gradientDrawable
                dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f9cd4a))
            }
            2 -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = shape()
                gradientDrawable.cornerRadius = dpToPx(4)
                gradientDrawable.gradientType = gradientType()
                gradientDrawable.orientation = gradientOrientation()

                // Same badge construction as rank 1, with its own colour pair and divider colour.
                val colorList = listOf("#C5CFDA", "#A1ADBE").map { Color.parseColor(it) }
                gradientDrawable.colors = colorList.toIntArray()
                userLeaderboardCount.background = gradientDrawable
                dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_b6c0ce))
            }
            3 -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = shape()
                gradientDrawable.cornerRadius = dpToPx(4)
                gradientDrawable.gradientType = gradientType()
                gradientDrawable.orientation = gradientOrientation()
                // Same badge construction as rank 1, with its own colour pair and divider colour.
                val colorList = listOf("#EFC5A7", "#DBA782").map { Color.parseColor(it) }
                gradientDrawable.colors = colorList.toIntArray()
                userLeaderboardCount.background = gradientDrawable
                dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_e6b796))
            }
        }
    }

}
