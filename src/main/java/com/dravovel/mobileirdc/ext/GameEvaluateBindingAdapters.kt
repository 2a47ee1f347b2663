/*
 * Data-binding adapters for game review rows. Each takes one bound value or review object and sets
 * text, colour, icon, background or visibility on a single view. The shared DATE_FORMAT parses
 * review timestamps for setEvaluateTime. Praise and VIP adapters read the same GameEvaluateBean
 * fields, so changes to those fields affect several views.
 */
package com.dravovel.mobileirdc.ext

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import android.graphics.Color
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.timmy.customlayout.LayoutKt
import me.jessyan.autosize.utils.AutoSizeUtils
import java.text.SimpleDateFormat

/**
 * 游戏评价列表的 BindingAdapter 工具类
 */
object GameEvaluateBindingAdapters {

    /**
     * One parser for the server's date-and-time pattern with a literal T, shared by every
     * setEvaluateTime call.
     */
    private val DATE_FORMAT: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    /** 互动数绑定适配器  */
    @JvmStatic
    @BindingAdapter("numberOfInteractions")
    fun setInteractionCount(view: TextView, str: String?) {
        // Empty or null text hides the view; non-empty text only sets the label and leaves
        // visibility as it was.
        if (str.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = "${str}互动"
        }
    }

    /** 显示点赞图标  */
    @JvmStatic
    @BindingAdapter("showEvaluatePraise")
    fun setPraiseIcon(view: ImageView, data: GameEvaluateBean) {
        val praiseNum = data.praiseNum
        val isPraise = data.isPraise

        // The selected icon shows only when praiseNum is non-zero and isPraise is not 2. For
        // example, praiseNum 5 with isPraise 1 shows it, but praiseNum 0 with isPraise 1 does not.
        if (praiseNum == 0) {
            view.setImageResource(R.drawable.ic_svg_game_evaluate_unselect)
        } else {
            if (isPraise == 2) {
                view.setImageResource(R.drawable.ic_svg_game_evaluate_unselect)
            } else {
                view.setImageResource(R.drawable.ic_svg_game_evaluate_select)
            }
        }
    }

    /**
     * 显示点赞数量
     */
    @JvmStatic
    @BindingAdapter("showEvaluatePraiseCount")
    fun setPraiseCount(view: TextView, data: GameEvaluateBean) {
        val praiseNum = data.praiseNum
        val isPraise = data.isPraise
        if (praiseNum == 0) {
            // 无点赞数 → 显示 "抢赞"
            view.text = "抢赞"
            view.setTextColor(Color.parseColor("#9E9E9E"))
        } else {
            // 有点赞数 → 显示数字（超过 999 显示 99+）
            if (praiseNum > 999) {
                view.text = "99+"
            } else {
                view.text = "${praiseNum}"
            }
            // Same rule as the icon: grey when isPraise is 2, gold otherwise, so count and icon
            // agree.
            if (isPraise == 2) {
                view.setTextColor(Color.parseColor("#9E9E9E"))
            } else {
                view.setTextColor(Color.parseColor("#F7B500"))
            }
        }
    }

    /**
     * 显示回复内容（根据内容是否为空控制可见性）
     */
    @JvmStatic
    @BindingAdapter("showEvaluateReplyContentReply")
    fun setReplyContent(view: TextView, str: String?) {
        // Same visibility rule as setInteractionCount: only the empty case touches visibility.
        if (str.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = str
        }
    }

    /**
     * 显示 VIP 标签（根据用户类型设置渐变背景和文本）
     *
     * VIP 规则：
     * - free_time > 0  →  SVIP
     * - vip_time > 0   →  VIP
     * - 两者都为 0    →  隐藏
     */
    @JvmStatic
    @BindingAdapter("showVipTag")
    fun setVipTag(view: TextView, data: GameEvaluateBean) {
        // free_time is checked first, so a user with both values positive gets SVIP. Each branch
        // builds a fresh rounded gradient background per bind.
        if (data.free_time > 0) {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = LayoutKt.rectangleShape()
            gradientDrawable.cornerRadius = AutoSizeUtils.dp2px(view.context, 3f).toFloat()
            gradientDrawable.gradientType = LayoutKt.gradientType()
            gradientDrawable.orientation = LayoutKt.gradientOrientation()
            gradientDrawable.colors =
                intArrayOf(
                    ContextCompat.getColor(view.context, R.color.color_60),
                    ContextCompat.getColor(view.context, R.color.color_3)
                )
            view.background = gradientDrawable
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_F5D69F))
            view.text = view.context.resources.getString(R.string.svip)
            view.visibility = View.VISIBLE
            // Horizontal padding of 2dp on each side and none vertically, identical in both tag
            // branches.
            view.setPadding(
                AutoSizeUtils.dp2px(view.context, 2f),
                0,
                AutoSizeUtils.dp2px(view.context, 2f),
                0
            )
        } else if (data.vip_time > 0) {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = LayoutKt.rectangleShape()
            gradientDrawable.cornerRadius = AutoSizeUtils.dp2px(view.context, 3f).toFloat()
            gradientDrawable.gradientType = LayoutKt.gradientType()
            gradientDrawable.orientation = LayoutKt.gradientOrientation()
            gradientDrawable.colors =
                intArrayOf(
                    ContextCompat.getColor(view.context, R.color.color_ffe1af),
                    ContextCompat.getColor(view.context, R.color.color_e8c78a)
                )
            view.background = gradientDrawable
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_835216))
            view.text = view.context.resources.getString(R.string.vip)
            view.visibility = View.VISIBLE
            view.setPadding(
                AutoSizeUtils.dp2px(view.context, 2f),
                0,
                AutoSizeUtils.dp2px(view.context, 2f),
                0
            )
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * 显示评论时间（根据时间差值智能格式化）
     *
     * 规则：
     * - 相差一天及以上  →  "yyyy-MM-dd"
     * - < 60 秒     →  "xx秒前"
     * - 1 分钟 ~ 1 小时  →  "xx分钟前"
     * - > 1 小时     →  "xx小时前"
     */
    @JvmStatic
    @BindingAdapter("showEvaluateTime")
    fun setEvaluateTime(view: TextView, time: String) {
        // An empty time returns early and leaves whatever text the view already showed.
        if (TextUtils.isEmpty(time)) {
            return
        }
        // Span in whole days by integer division; abs makes future times count too. For example, a
        // time 30 hours ago gives 1 and takes the date branch.
        val difference =
            Math.abs(
                TimeUtils.getTimeSpanByNow(
                    time,
                    DATE_FORMAT,
                    TimeConstants.DAY
                )
            )

        if (difference > 0) {
            // An offset of 0 days reformats the time itself as yyyy-MM-dd.
            view.text =
                TimeUtils.getString(
                    time,
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd"),
                    0,
                    TimeConstants.DAY
                )
        } else {
            // Seconds since the timestamp. For example, 150 gives "2分钟前" and 7300 gives "2小时前". A
            // time later than now within a day gives a negative value, which lands in the first
            // branch.
            val differenceTime =
                (System.currentTimeMillis() - TimeUtils.string2Millis(
                    time,
                    DATE_FORMAT
                )) / 1000
            when {
                differenceTime < 60 -> {
                    view.text = differenceTime.toString() + "秒前"
                }
                differenceTime in 60..3599 -> {
                    view.text = (differenceTime / 60).toString() + "分钟前"
                }
                else -> {
                    view.text = (differenceTime / 60 / 60).toString() + "小时前"
                }
            }
        }
    }
}
