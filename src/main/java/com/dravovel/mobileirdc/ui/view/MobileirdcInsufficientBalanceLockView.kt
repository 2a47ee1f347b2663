/*
 * Builds, entirely in code, a full-screen lock overlay shown when play time has run out. It has a
 * darkened background image, a lock icon with a title, a central archive message with a countdown,
 * and two bottom buttons with a price tag above the pay button. Each child is created in a
 * property initializer and given a string id through toLayoutId, so sibling constraints refer to
 * one another by these names; init then adds them all. Callers pass the image address to
 * setBackgroundImg and the remaining time to setCountDown. Only getOffView and payView are public
 * children.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Space

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.*

import jp.wasabeef.glide.transformations.ColorFilterTransformation

import me.jessyan.autosize.utils.AutoSizeUtils

class MobileirdcInsufficientBalanceLockView(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // 子布局的 ID 名称
    private val imageViewId = "imageView"
    private val titleTextViewId = "titleTextView"
    /**
     * getOffViewId and payViewId name each other in their start/end constraints, which links the
     * two buttons into one horizontal chain.
     */
    private val getOffViewId = "getOffView"
    private val payViewId = "payView"
    private val centerBackgroundViewId = "centerBackgroundView"
    private val centerMessageTextViewId = "centerMessageTextView"
    private val centerCountDownTextViewId = "centerCountDownTextView"
    private val tagTextViewId = "tagTextView"

    // 根据 dp 值计算对应的像素值
    private fun dpToPx(dp: Float): Int {
        // Every size in this view goes through this helper, so changing it rescales the whole
        // layout.
        return AutoSizeUtils.dp2px(context, dp)
    }

    /**
     * A 0x0 size with all four edges pinned to the parent makes this view fill the layout. It
     * stays black until setBackgroundImg loads an image. It is added first, so every other child
     * draws over it.
     */
    private val backgroundImageView = AppCompatImageView(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(0, 0)
        top_toTopOf = parent_id
        start_toStartOf = parent_id
        end_toEndOf = parent_id
        bottom_toBottomOf = parent_id
        setBackgroundColor(Color.BLACK)
    }

    /**
     * The icon and title form a packed horizontal chain that is centred as a pair. The chain style
     * is set here because this view is the chain head. A vertical bias of 0.17 places the pair 17%
     * of the way down the free vertical space instead of in the middle.
     */
    private val lockImageView = AppCompatImageView(context).apply {
        id = imageViewId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(dpToPx(70F), dpToPx(70F))
        top_toTopOf = parent_id
        start_toStartOf = parent_id
        end_toStartOf = titleTextViewId
        bottom_toBottomOf = parent_id
        vertical_bias = 0.17f
        setImageResource(R.mipmap.img_insufficient_balance_lock)
        horizontal_chain_style = packed
    }

    private val titleTextView = AppCompatTextView(context).apply {
        id = titleTextViewId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = dpToPx(10F)
        }
        // The title's top and bottom are tied to the icon's, so it stays vertically centred on the
        // 70dp icon. Its 10dp start margin is the gap inside the chain.
        top_toTopOf = imageViewId
        bottom_toBottomOf = imageViewId
        start_toEndOf = imageViewId
        end_toEndOf = parent_id
        text = "时长已用完，已自动锁机"
        textSize = 18F
        setTextColor(ContextCompat.getColor(context, R.color.white))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
    }

    /**
     * This is the head of the bottom button chain, so the packed style set here decides how both
     * buttons are spaced.
     */
    val getOffView = AppCompatTextView(context).apply {
        id = getOffViewId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(dpToPx(82.5F), dpToPx(37F))
        start_toStartOf = parent_id
        end_toStartOf = payViewId
        bottom_toBottomOf = parent_id
        text = "下机"
        textSize = 12F
        setTextColor(ContextCompat.getColor(context, R.color.color_888888))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        horizontal_chain_style = packed
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = dpToPx(30F)
            marginEnd = dpToPx(27.5F)
        }
        gravity = Gravity.CENTER
        val col = GradientDrawable()
        col.shape = shape_rectangle
        // 设置边框的宽度和颜色
        col.setStroke(dpToPx(1F), ContextCompat.getColor(context, R.color.color_25_white))
        // A radius of 18.5dp is half the 37dp height, which rounds the ends into a pill shape.
        col.cornerRadius = dpToPx(18.5F).toFloat()
        background = col
    }

    val payView = AppCompatTextView(context).apply {
        id = payViewId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(dpToPx(170f), dpToPx(37f)).apply {
            bottomMargin = dpToPx(30f)
        }
        start_toEndOf = getOffViewId
        end_toEndOf = parent_id
        bottom_toBottomOf = parent_id
        text = "立即充值"
        textSize = 12F
        setTextColor(ContextCompat.getColor(context, R.color.black))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        gravity = Gravity.CENTER
        val col = GradientDrawable()
        col.shape = shape_rectangle
        // 设置填充颜色
        col.setColor(ContextCompat.getColor(context, R.color.color_f9d64a))
        // 设置圆角半径
        col.cornerRadius = dpToPx(18.5F).toFloat()
        background = col
    }

    /**
     * Both sizes are 0, so width_percentage makes the width 40% of the parent and dimension_radio
     * derives the height. For example, a 1000px-wide parent gives 400px wide and about 400×20/56 ≈
     * 143px tall.
     */
    private val centerBackgroundView = AppCompatImageView(context).apply {
        id = centerBackgroundViewId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(
            dpToPx(0F), dpToPx(0F)
        ).apply {
            topMargin = dpToPx(16F)
        }
        start_toStartOf = parent_id
        end_toEndOf = parent_id
        top_toBottomOf = imageViewId
        setBackgroundResource(R.mipmap.img_insufficient_balance_lock_center_bg)
        dimension_radio = "56:20"
        width_percentage = 0.4F
    }

    /**
     * The message and the countdown form a packed vertical chain inside centerBackgroundView's
     * bounds. This view is the chain head, so the two lines stay centred on the image as one
     * block.
     */
    private val centerMessageTextView = AppCompatTextView(context).apply {
        id = centerMessageTextViewId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        start_toStartOf = centerBackgroundViewId
        end_toEndOf = centerBackgroundViewId
        top_toTopOf = centerBackgroundViewId
        bottom_toTopOf = centerCountDownTextViewId
        vertical_chain_style = packed
        text = "本次游玩内容已存档, 充值后永久保存"
        textSize = 15F
        setTextColor(ContextCompat.getColor(context, R.color.color_f9d64a))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
    }

    private val centerCountDownTextView = AppCompatTextView(context).apply {
        id = centerCountDownTextViewId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = dpToPx(4F)
        }
        start_toStartOf = centerBackgroundViewId
        end_toEndOf = centerBackgroundViewId
        top_toBottomOf = centerMessageTextViewId
        bottom_toBottomOf = centerBackgroundViewId
        textSize = 13F
        setTextColor(ContextCompat.getColor(context, R.color.white))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        // The "00:00" text here only shows until setCountDown rebuilds the whole spanned string.
        // The label is drawn in color_80_white and the time in plain white.
        SpanUtils.with(this)
            .append("存档保留时间:")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_80_white))
            .appendSpace(3)
            .append("00:00")
            .setForegroundColor(ContextCompat.getColor(context, R.color.white))
            .create()
    }

    /**
     * This invisible spacer is 10dp high and its bottom sits on payView's top edge. That gives
     * tagTextView an anchor 10dp above the pay button.
     */
    private val tagSpace = Space(context).apply {
        id = "tagSpace".toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(10F)
        )
        start_toStartOf = payViewId
        end_toEndOf = payViewId
        bottom_toTopOf = payViewId
    }

    private val tagTextView = AppCompatTextView(context).apply {
        id = tagTextViewId.toLayoutId()
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { marginStart = dpToPx(120F) }
        // This string must match the id given to tagSpace.
        top_toTopOf = "tagSpace"
        start_toStartOf = payViewId
        setPadding(dpToPx(9F), dpToPx(5F), dpToPx(9F), dpToPx(5F))
        text = "低至¥0.025/小时"
        textSize = 10F
        setTextColor(ContextCompat.getColor(context, R.color.white))
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        setBackgroundResource(R.drawable.background_gradient)
    }

    /**
     * The addView order sets the drawing order. The tag is added last, so it draws over the pay
     * button it overlaps.
     */
    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(backgroundImageView)
        addView(lockImageView)
        addView(titleTextView)
        addView(getOffView)
        addView(payView)
        addView(centerBackgroundView)
        addView(centerMessageTextView)
        addView(centerCountDownTextView)
        addView(tagSpace)
        addView(tagTextView)
    }

    /**
     * 设置背景图片
     * @param logoDetail 待设置的背景 图片地址
     */
    fun setBackgroundImg(logoDetail: String) {
        // Glide.with(this) ties the request to this view. The loaded image is tinted with
        // color_80_black under the white text, and the placeholder shows while it loads. override
        // takes the width and height the view has at the moment of the call.
        Glide.with(this).load(logoDetail).apply(
            RequestOptions.bitmapTransform(ColorFilterTransformation(ContextCompat.getColor(context, R.color.color_80_black)))
        ).placeholder(R.mipmap.webrtc_loading)
            .override(width, height)
            .into(backgroundImageView)
    }

    /**
     * 设置倒计时
     * @param countDownTImeStr 时间
     */
    fun setCountDown(countDownTImeStr: String) {
        // Each call replaces the entire text of centerCountDownTextView. The passed string is
        // shown as given, for example "05:30", and this method does no formatting.
        SpanUtils.with(centerCountDownTextView)
            .append("存档保留时间:")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_80_white))
            .appendSpace(dpToPx(3F))
            .append(countDownTImeStr)
            .setForegroundColor(ContextCompat.getColor(context, R.color.white))
            .create()
    }
}
