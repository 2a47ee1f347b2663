/*
 * Feeds a banner carousel of game reviews, where each page shows the reviewer's avatar, name, play
 * time, star rating, review text, review age, like count and comment count. onCreateHolder
 * inflates one layout per page, and the holder caches its child views. onBindView fills those
 * views from the page's bean, partly directly and partly through the private bind helpers. Taps on
 * the like and comment icons pass that bean to the optional listener. A refresh carrying the
 * VIEW_TYPE_EVALUATE payload redraws only the like area through bindPraise, so a like can be shown
 * without rebinding the whole page.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.backgroundShape
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

import kotlin.math.abs
import kotlin.math.roundToInt

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The list passed here is the one that payload refreshes read through getRealPosition, so changes
 * made to its beans show on the next like refresh.
 */
class GameDetailFragmentEvaluateAdapter(
    private val context: Context,
    val list: List<GameEvaluateBean>,
    private val gameDetailFragmentEvaluateAdapterListener: OnEvaluateClickListener? = null
) : BannerAdapter<GameEvaluateBean, GameDetailFragmentEvaluateAdapter.GameEvaluateViewHolder>(list) {

    /**
     * Each callback receives the bean bound to the page whose icon was tapped.
     */
    interface OnEvaluateClickListener {
        fun onLikeClick(bean: GameEvaluateBean)
        fun onCommentClick(bean: GameEvaluateBean)
    }

    /**
     * VIEW_TYPE_EVALUATE is never passed to onCreateHolder; onBindViewHolder matches it only as a
     * payload value.
     */
    companion object {
        /**
         * 更新点赞量
         */
        const val VIEW_TYPE_EVALUATE = 1
    }

    /**
     * Every child view is looked up once, when the page view is created. Because the properties
     * are non-null, the layout must contain each id, or building the holder fails.
     */
    class GameEvaluateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rootLayout: View = view.findViewById(R.id.item_root_layout)

        var avatarView: RoundedImageView = view.findViewById(R.id.iv_user_avatar)

        var evaluateView: TextView = view.findViewById(R.id.tv_game_evaluate)

        var userNameView: TextView = view.findViewById(R.id.tv_user_name)

        var playTimeView: TextView = view.findViewById(R.id.tv_user_play_time)

        /**
         * bindStars fills the five star views in order, starting at index 0.
         */
        var star1View: ImageView = view.findViewById(R.id.iv_star_1)

        var star2View: ImageView = view.findViewById(R.id.iv_star_2)

        var star3View: ImageView = view.findViewById(R.id.iv_star_3)

        var star4View: ImageView = view.findViewById(R.id.iv_star_4)

        var star5View: ImageView = view.findViewById(R.id.iv_star_5)

        var evaluateTimeView: TextView = view.findViewById(R.id.tv_evaluate_time)

        /**
         * 回复评论
         */
        var commentView: TextView = view.findViewById(R.id.tv_comment)

        /**
         * 点赞数量
         */
        var likeCountView: TextView = view.findViewById(R.id.tv_like)

        /**
         * 点赞 icon
         */
        var likeIconView: ImageView = view.findViewById(R.id.iv_like)

        var vipTagView: TextView = view.findViewById(R.id.vip_tag)

        /**
         * 评论 icon
         */
        var commentIconView: ImageView = view.findViewById(R.id.iv_comment)
    }

    /**
     * 设置评论数量
     */
    private fun bindCommentCount(holder: GameEvaluateViewHolder, item: GameEvaluateBean?) {
        // A null item and a null next list both count as zero comments.
        val commentCount = if (item?.next != null) {
            item.next!!.size
        } else {
            0
        }
        if (commentCount > 0) {
            holder.commentView.text = commentCount.toString()
        } else {
            // With zero comments, a fixed prompt text is shown instead of a number.
            holder.commentView.text = "抢评"
        }
    }

    private fun bindCreateTime(holder: GameEvaluateViewHolder, item: GameEvaluateBean) {
        val timeString = item.create_time
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // 86400000: one day in milliseconds
        val day = TimeUtils.getTimeSpanByNow(timeString, format, 86400000)
        if (abs(day) > 0) {
            // Older reviews show only the calendar date, because the string is reparsed with the
            // date-only pattern and reformatted with a zero offset.
            holder.evaluateTimeView.text = TimeUtils.getString(
                timeString, TimeUtils.getSafeDateFormat("yyyy-MM-dd"),
                0L, 86400000
            )
        } else {
            // Reviews less than a day old show the elapsed seconds since creation.
            val delta =
                (System.currentTimeMillis() - TimeUtils.string2Millis(
                    timeString,
                    format
                )) / 1000L
            // For example, 45 s shows seconds, 150 s shows 2 minutes (150 / 60) and 7200 s shows 2
            // hours. The hour branch stops below 24 hours, because larger spans took the date
            // branch.
            when {
                delta < 60 -> {
                    holder.evaluateTimeView.text = "${delta}秒前"
                }
                delta in 60..3599 -> {
                    holder.evaluateTimeView.text = "${delta / 60}分钟前"
                }
                else -> {
                    holder.evaluateTimeView.text = "${delta / 3600}小时前"
                }
            }
        }
    }

    /**
     * 设置游戏时长
     */
    private fun bindGameTime(view: TextView, data: GameEvaluateBean) {
        val timeMin = data.game_time
        // game_time is in minutes, and zero gets a fixed string.
        if (timeMin == 0) {
            view.text = "已玩0分钟"
        } else {
            // For example, 135 minutes gives 2 hours and 15 minutes, and 45 minutes gives 0 hours
            // and 45 minutes.
            val hour = timeMin / 60
            val min = timeMin % 60
            view.text = "已玩$hour" + "小时" + "$min" + "分钟"
        }
    }

    /**
     * 设置点赞
     */
    private fun bindPraise(holder: GameEvaluateViewHolder, item: GameEvaluateBean) {
        val praiseNum = item.praiseNum
        val praiseType = item.isPraise
        // With no likes, the placeholder text, the grey colour and the unselected icon are used
        // whatever isPraise holds.
        if (praiseNum == 0) {
            holder.likeCountView.text = "抢赞"
            holder.likeCountView.setTextColor(
                ContextCompat.getColor(
                    holder.likeCountView.context,
                    R.color.color_9e
                )
            )
            holder.likeIconView.setImageResource(R.drawable.ic_svg_game_evaluate_unselect)
        } else {
            // Counts above 999 are capped on screen, so 1500 shows as 999+.
            if (praiseNum > 999) {
                holder.likeCountView.text = "999+"
            } else {
                holder.likeCountView.text = praiseNum.toString()
            }
            // An isPraise of 2 draws the unselected icon and grey text. Every other value draws
            // the selected icon and the highlight colour.
            if (praiseType == 2) {
                holder.likeIconView.setImageResource(R.drawable.ic_svg_game_evaluate_unselect)
                holder.likeCountView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_9e
                    )
                )
            } else {
                holder.likeIconView.setImageResource(R.drawable.ic_svg_game_evaluate_select)
                holder.likeCountView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_f7b500
                    )
                )
            }
        }
    }

    /**
     * 设置星级（分数除以 2 取整为星数）
     */
    private fun bindStars(holder: GameEvaluateViewHolder, item: GameEvaluateBean) {
        // A null or empty score returns before any star view is touched.
        val score = item.score ?: return
        if (score.isEmpty()) return
        val starArray = arrayListOf<ImageView>()
        starArray.add(holder.star1View)
        starArray.add(holder.star2View)
        starArray.add(holder.star3View)
        starArray.add(holder.star4View)
        starArray.add(holder.star5View)
        // score is a numeric string that is halved and rounded, with halves rounding up. So 7
        // gives 3.5 and 4 stars, 8 gives 4 and 9 gives 5.
        val starCount = (item.score!!.toDouble() / 2).roundToInt()
        val unSelectStar = ContextCompat.getDrawable(context, R.drawable.ic_svg_star_unselect)
        val selectStar = ContextCompat.getDrawable(context, R.drawable.ic_svg_start_select)
        // Stars whose index is below starCount get the selected drawable and the rest get the
        // unselected one. A starCount of 4 fills indexes 0 to 3, and any count of 5 or more fills
        // all five.
        for ((index, starView) in starArray.withIndex()) {
            if (index < starCount) {
                starView.setImageDrawable(selectStar)
            } else {
                starView.setImageDrawable(unSelectStar)
            }
        }
    }

    /**
     * 设置样式
     */
    private fun bindAvatarStyle(holder: GameEvaluateViewHolder, item: GameEvaluateBean) {

        // Every page gets the same 2 dp border, converted to pixels, plus the same border and name
        // colours.
        holder.avatarView.borderWidth = AutoSizeUtils.dp2px(context, 2f).toFloat()
        holder.avatarView.borderColor = ContextCompat.getColor(
            context,
            R.color.color_d
        )
        holder.userNameView.setTextColor(ContextCompat.getColor(context, R.color.color_1c))
    }

    override fun onBindView(
        holder: GameEvaluateViewHolder,
        item: GameEvaluateBean,
        position: Int,
        size: Int
    ) {
        // A new white background with a 10 dp corner radius is built on every bind rather than
        // shared between pages.
        val backDrawable = GradientDrawable()
        backDrawable.shape = backgroundShape()
        backDrawable.setColor(ContextCompat.getColor(context, R.color.white))
        backDrawable.cornerRadius = AutoSizeUtils.dp2px(context, 10f).toFloat()
        holder.rootLayout.background = backDrawable
        holder.evaluateView.text = item.evaluate
        holder.evaluateView.textSize = 13f
        holder.evaluateView.setTextColor(
            ContextCompat.getColor(
                holder.evaluateView.context,
                R.color.color_1c
            )
        )
        holder.userNameView.text = item.username
        holder.userNameView.textSize = 14f
        holder.userNameView.typeface =
            Typeface.create("PingFangTC-Medium, sans-serif;", Typeface.BOLD)
        bindGameTime(holder.playTimeView, item)
        // Glide loads the avatar asynchronously and shows the bundled default image if the load
        // fails.
        Glide.with(context).load(item.user_image).error(R.mipmap.img_user_avatar)
            .into(holder.avatarView)
        // The remaining helpers each set one part of the page from the same item.
        bindCreateTime(holder, item)
        bindStars(holder, item)
        bindPraise(holder, item)
        bindCommentCount(holder, item)
        bindAvatarStyle(holder, item)
        // The listeners are set again on every bind so that each one captures the item now shown.
        // setOnClickListener replaces the previous listener, and a null adapter listener makes
        // taps do nothing.
        holder.commentIconView.setOnClickListener {
            gameDetailFragmentEvaluateAdapterListener?.onCommentClick(item)
        }
        holder.likeIconView.setOnClickListener {
            gameDetailFragmentEvaluateAdapterListener?.onLikeClick(item)
        }
    }

    /**
     * A non-empty payload skips the full onBindView. Each Int payload equal to VIEW_TYPE_EVALUATE
     * redraws only the like icon, count and color from the list item at the page's real position
     * (a looping banner's positions carry its extra pages). Other payload values are ignored.
     */
    override fun onBindViewHolder(
        holder: GameEvaluateViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without payloads, binding goes through the base adapter's normal path.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        payloads.forEach { type ->
            if (type is Int) {
                when (type) {
                    VIEW_TYPE_EVALUATE -> {
                        // bindPraise reads the bean's current praiseNum and isPraise, so those
                        // fields must be updated in list before this refresh is requested.
                        bindPraise(holder, list[getRealPosition(position)])
                    }
                }
            }
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameEvaluateViewHolder {
        // Every page uses the same layout, whatever viewType is.
        val view = BannerUtils.getView(parent, R.layout.item_game_detail_banner_evaluate)
        return GameEvaluateViewHolder(view)
    }

}
