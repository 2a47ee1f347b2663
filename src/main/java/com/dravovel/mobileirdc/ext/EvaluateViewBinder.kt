/*
 * Fills the views of a game review list row from a GameEvaluateBean: avatar and name styling, a
 * preview block of up to two replies, the praise count, the play time and a five-star rating, plus
 * a data-binding adapter that picks a topic icon. Each function looks views up by id through the
 * row's BaseViewHolder and sets every state it owns on both branches, so recycled rows do not keep
 * stale content. bindChildEvaluate is the entry for replies: it checks that item.next is non-empty
 * before calling bindFirstEvaluate and bindSecondEvaluate, which dereference item.next!! and share
 * styleAdminTag. Counts above 999 are shown as "999+".
 */
package com.dravovel.mobileirdc.ext

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.shapeRectangle
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.roundToInt

object EvaluateViewBinder {

    /**
     * Binding adapter for the "topicStatus" attribute: status 1 shows the hot icon, and any other
     * value, including 0 or negatives, shows the new icon.
     */
    @JvmStatic
    @BindingAdapter("topicStatus")
    fun bindTopicStatus(imageView: ImageView, status: Int) {
         if (status == 1) {
             imageView.setImageResource(R.mipmap.topic_hot)
         } else {
             imageView.setImageResource(R.mipmap.topic_new)
         }
    }

    /**
     * Applies the same styling to every row whatever the item holds: a 2dp border converted to
     * pixels by AutoSizeUtils, border color color_d and name color color_1c.
     */
    fun styleUserAvatar(context: Context, holder: BaseViewHolder, item: GameEvaluateBean) {
        val freeTime = item.free_time
        val vipTime = item.vip_time

        val userAvatar = holder.getView<RoundedImageView>(R.id.iv_user_avatar)
        val vipTagView = holder.getView<TextView>(R.id.vip_tag)
        val userNameView = holder.getView<TextView>(R.id.tv_user_name)

        userAvatar.borderWidth = AutoSizeUtils.dp2px(context, 2f).toFloat()
        userAvatar.borderColor = ContextCompat.getColor(context, R.color.color_d)
        userNameView.setTextColor(ContextCompat.getColor(context, R.color.color_1c))
    }

    /**
     * Removes markup in two case-insensitive regex passes, first every "<br/>" and then any
     * "<...>" run containing no ">", so "a<br/>b<i>c</i>" becomes "abc". Text between tags is
     * kept, entities are not decoded, and the result is never null despite the nullable return
     * type.
     */
    fun stripHtml(htmlStr: String): String? {
        var result = htmlStr
        val regEx_script = "<br/>"
        val p_script: Pattern = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE)
        var m_script: Matcher = p_script.matcher(result)
        result = m_script.replaceAll("")
        val regEx_html = "<[^>]+>"
        val p_html: Pattern = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE)
        val m_html: Matcher = p_html.matcher(result)
        result = m_html.replaceAll("")
        return result
    }

    /**
     * Makes the tag visible and gives it a new rounded rectangle background in color_f9d64a with
     * 3dp corners; both reply helpers call it when a reply's user_type is 2.
     */
    fun styleAdminTag(adminTagTextView: TextView) {
        adminTagTextView.visibility = View.VISIBLE
        val drawable = GradientDrawable()
        drawable.shape = shapeRectangle
        drawable.setColor(ContextCompat.getColor(adminTagTextView.context, R.color.color_f9d64a))
        drawable.cornerRadius = AutoSizeUtils.dp2px(adminTagTextView.context, 3f).toFloat()
        adminTagTextView.background = drawable
    }

    /**
     * With no replies the comment counter reads "抢评" and the block is hidden. The return must come
     * before the helper calls, because they read index 0 of item.next!!. Otherwise the counter
     * shows the reply count, for example 12 gives "12" and 1000 gives "999+".
     */
    fun bindChildEvaluate(context: Context, holder: BaseViewHolder, item: GameEvaluateBean) {
        val childEvaluateLayout = holder.getView<View>(R.id.layout_child_evaluate)
        val next = item.next
        if (next.isNullOrEmpty()) {
            holder.setText(R.id.tv_comment, "抢评")
            childEvaluateLayout.visibility = View.GONE
            return
        }
        childEvaluateLayout.visibility = View.VISIBLE
        val nextSize = next.size
        if (nextSize > 999) {
            holder.setText(R.id.tv_comment, "999+")
        } else {
            holder.setText(R.id.tv_comment, nextSize.toString())
        }
        val drawable = GradientDrawable()
        drawable.shape = shapeRectangle
        drawable.setColor(ContextCompat.getColor(context, R.color.color_f6))
        drawable.cornerRadius = AutoSizeUtils.dp2px(context, 6f).toFloat()
        childEvaluateLayout.background = drawable
        bindFirstEvaluate(context, holder, item)
        bindSecondEvaluate(context, holder, item)

        val moreEvaluateTextView = holder.getView<TextView>(R.id.tv_child_more_evaluate)
        // Only two replies are previewed, so the "more" link appears from three replies on, for
        // example 5 replies give "查看5条回复".
        moreEvaluateTextView.visibility = if (nextSize > 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (nextSize > 2) {
            moreEvaluateTextView.text = "查看${nextSize}条回复"
            moreEvaluateTextView.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }
    }

    /**
     * 子评价部分，第一条评价
     */
    fun bindFirstEvaluate(context: Context, holder: BaseViewHolder, item: GameEvaluateBean) {
        // Renders the first reply as "username:", five spaces, then the text, both spans at 12dp
        // (setFontSize with true), the name in color_87 and the text in color_35.
        val firstEvaluateTextView = holder.getView<TextView>(R.id.tv_child_first_evaluate)
        val firstEvaluate = item.next!![0]
        val firstEvaluateUserType = firstEvaluate.user_type
        val adminTagTextView = holder.getView<TextView>(R.id.tv_child_first_evaluate_admin_tag)
        if (firstEvaluateUserType == 2) {
            styleAdminTag(adminTagTextView)
            SpanUtils.with(firstEvaluateTextView)
                .append(firstEvaluate.username + ":")
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                .setLeadingMargin(AutoSizeUtils.dp2px(context, 35f), 0)
                .appendSpace(5)
                .append(firstEvaluate.evaluate)
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_35))
                .create()
        } else {
            // Hidden explicitly because a recycled holder may still show the tag from an admin
            // reply.
            adminTagTextView.visibility = View.GONE
            SpanUtils.with(firstEvaluateTextView)
                .append(firstEvaluate.username + ":")
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                .appendSpace(5)
                .append(firstEvaluate.evaluate)
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_35))
                .create()
        }
    }

    /**
     * 子评论部分第二条评价
     */
    fun bindSecondEvaluate(context: Context, holder: BaseViewHolder, item: GameEvaluateBean) {
        // Three cases: a reply at index 1 is drawn like the first one; with only one reply that
        // has its own nested replies, that reply's first child is shown as a "楼主" answer;
        // otherwise the line and its tag are hidden.
        val secondEvaluateTextView = holder.getView<TextView>(R.id.tv_child_second_evaluate)
        val next = item.next!!
        val secondEvaluate = next.getOrNull(1)
        val adminTagTextView = holder.getView<TextView>(R.id.tv_child_second_evaluate_admin_tag)
        if (secondEvaluate != null) {
            secondEvaluateTextView.visibility = View.VISIBLE
            secondEvaluateTextView.text = secondEvaluate.evaluate
            if (secondEvaluate.user_type == 2) {
                adminTagTextView.visibility = View.VISIBLE
                styleAdminTag(adminTagTextView)
                SpanUtils.with(secondEvaluateTextView)
                    .append(secondEvaluate.username + ":")
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                    .setLeadingMargin(AutoSizeUtils.dp2px(context, 35f), 0)
                    .appendSpace(5)
                    .append(secondEvaluate.evaluate)
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_35))
                    .create()
            } else {
                adminTagTextView.visibility = View.GONE
                SpanUtils.with(secondEvaluateTextView)
                    .append(secondEvaluate.username + ":")
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                    .appendSpace(5)
                    .append(secondEvaluate.evaluate)
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_35))
                    .create()
            }
        } else {
            // For next = [A] and A.next = [B], the line reads "B(楼主):回复A:", ten spaces, then B's
            // text, with "回复" and the text in color_1c.
            val parentEvaluate = next[0]
            val parentEvaluateChildList = parentEvaluate.next
            if (!parentEvaluateChildList.isNullOrEmpty()) {
                val firstChild = parentEvaluateChildList.first()
                secondEvaluateTextView.visibility = View.VISIBLE
                adminTagTextView.visibility = View.GONE
                SpanUtils.with(secondEvaluateTextView)
                    .append(firstChild.username + "(楼主):")
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                    .append("回复")
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_1c))
                    .append(parentEvaluate.username + ":")
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                    .appendSpace(10)
                    .append(firstChild.evaluate)
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_1c))
                    .create()
            } else {
                // Both views are hidden so a recycled row does not show a previous second reply.
                secondEvaluateTextView.visibility = View.GONE
                adminTagTextView.visibility = View.GONE
            }
        }
    }

    /**
     * 显示赞的图标以及点赞的数量
     */
    fun bindPraise(context: Context, holder: BaseViewHolder, item: GameEvaluateBean) {
        // A zero count shows "抢赞" with the unselected icon whatever isPraise holds. Otherwise the
        // count is shown, capped at "999+": isPraise 2 keeps the grey unselected look, and any
        // other value shows the selected icon with text in color_f7b500.
        val praiseNumInt = item.praiseNum
        val isPraise = item.isPraise // 我是否对评论点赞的标志，2 为否
        val praiseTextView = holder.getView<TextView>(R.id.tv_like)
        val praiseImageView = holder.getView<ImageView>(R.id.iv_like)
        if (praiseNumInt == 0) {
            praiseTextView.text = "抢赞"
            praiseTextView.setTextColor(ContextCompat.getColor(context, R.color.color_9e))
            praiseImageView.setImageResource(R.drawable.ic_svg_game_evaluate_unselect)
        } else {
            if (praiseNumInt > 999) {
                praiseTextView.text = "999+"
            } else {
                praiseTextView.text = praiseNumInt.toString()
            }
            if (isPraise == 2) {
                praiseImageView.setImageResource(R.drawable.ic_svg_game_evaluate_unselect)
                praiseTextView.setTextColor(ContextCompat.getColor(context, R.color.color_9e))
            } else {
                praiseImageView.setImageResource(R.drawable.ic_svg_game_evaluate_select)
                praiseTextView.setTextColor(ContextCompat.getColor(context, R.color.color_f7b500))
            }
        }
    }

    /**
     * 显示用户游戏时长部分
     */
    fun bindPlayTime(holder: BaseViewHolder, item: GameEvaluateBean) {
        // The game name becomes a "·name" suffix, or nothing when null or empty.
        val gameName = item.game_name // 游戏名称
        var gameName1 = if (gameName.isNullOrEmpty()) {
            ""
        } else {
            "·$gameName"
        }
        val gameTime = item.game_time // 游戏时长 以分钟为单位
        // Under 30 minutes shows "初试牛刀" plus the suffix. Otherwise minutes are split by integer
        // division, so 135 gives "游戏时长2小时15分钟".
        if (gameTime < 30) {
            holder.setText(R.id.tv_user_play_time, "初试牛刀$gameName1")
        } else {
            val hour = gameTime / 60 // 小时
            val minute = gameTime % 60 // 分钟
            holder.setText(R.id.tv_user_play_time, "游戏时长$hour" + "小时" + "$minute" + "分钟" + gameName1)
        }
    }

    /**
     * 显示星星
     */
    fun bindStars(context: Context, holder: BaseViewHolder, item: GameEvaluateBean) {
        val scoreStr = item.score
        if (!scoreStr.isNullOrEmpty()) {
            val starList = arrayListOf<ImageView>(
                holder.getView(R.id.iv_star_1),
                holder.getView(R.id.iv_star_2),
                holder.getView(R.id.iv_star_3),
                holder.getView(R.id.iv_star_4),
                holder.getView(R.id.iv_star_5)
            )
            // Halves the score and rounds it, with ties going up: "7" gives 3.5, so 4 stars, and
            // "10" gives 5.
            val starNumToInt = ((scoreStr.toDouble() / 2)).roundToInt()
            val unselectStar = ContextCompat.getDrawable(context, R.drawable.ic_svg_star_unselect)
            val selectStar = ContextCompat.getDrawable(context, R.drawable.ic_svg_start_select)
            // The first starNumToInt views get the selected drawable and the rest the unselected
            // one, so every star is reset on each bind.
            starList.forEachIndexed { index, imageView ->
                if (index < starNumToInt) {
                    imageView.setImageDrawable(selectStar)
                } else {
                    imageView.setImageDrawable(unselectStar)
                }
            }
        }
    }

}
