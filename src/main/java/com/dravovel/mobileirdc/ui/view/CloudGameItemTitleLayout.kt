/*
 * Builds a section header row in code, with an icon and a title on the start side and, at the end,
 * either a bordered "more" box (text plus arrow image) or a hidden countdown strip of hour, minute
 * and second boxes separated by colons. Every child is created in a property initializer and given
 * its size, margins and constraints through the customlayout property helpers. The init block runs
 * after all of these initializers, so every view exists before it is attached. The public setters
 * only change the text, images, click handling and visibility of these prebuilt views. Both
 * end-side containers are anchored to the parent's end with the same margin, so they overlap
 * whenever both are visible.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.*

class CloudGameItemTitleLayout constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    // The same name yields imageView's id and is what titleTextView's start_toEndOf points at, so
    // renaming it means changing both uses.
    private val imageViewId = "imageView"
    val imageView = AppCompatImageView(context).also {
        it.id = viewId(imageViewId)
        // The size is set before the margin block below; the as? cast there skips the margin
        // silently if layoutParams is not a MarginLayoutParams at that point.
        it.layout_width = 22
        it.layout_height = 22
        // Constraining both top and bottom to the parent centres the icon vertically in the row.
        it.top_toTopOf = parent_id
        it.start_toStartOf = parent_id
        it.bottom_toBottomOf = parent_id
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            MarginLayoutParamsCompat.setMarginStart(params, dpToPxInt(15))
        }
        // This is only a default; setTitleImage replaces it.
        it.setImageResource(R.mipmap.img_home_item_icon_1)
    }
    // The title has no id of its own, so no other view here can constrain against it.
    private val titleTextView = AppCompatTextView(context).also {
        it.layout_width = wrap_content
        it.layout_height = wrap_content
        it.top_toTopOf = parent_id
        it.start_toEndOf = imageViewId
        it.bottom_toBottomOf = parent_id
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            MarginLayoutParamsCompat.setMarginStart(params, dpToPxInt(7))
        }
        // This is the default title: app_nick followed by a fixed suffix. setTitle overwrites the
        // whole string, prefix included.
        it.text = context.getString(R.string.app_nick) + "力荐·大家都在玩"
        it.textSize = 17f
        it.setTextColor(ContextCompat.getColor(context, R.color.color_0d))
        it.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
    }
    private val moreImageViewId = "moreImageView"
    private val moreTextViewId = "moreTextView"
    // A fixed 57 by 22 box pinned to the end and centred vertically; it holds the "more" text and
    // arrow.
    val moreConstraintLayout =
        ConstraintLayout(context).also {
            it.layout_width = 57
            it.layout_height = 22
            it.top_toTopOf = parent_id
            it.end_toEndOf = parent_id
            it.bottom_toBottomOf = parent_id
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                MarginLayoutParamsCompat.setMarginEnd(params, dpToPxInt(15))
            }
            // Only a stroke is set and no fill colour, so the box draws just a light border around
            // its children.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = shapeRectangle
            // toInt() truncates the pixel value; for example, dpToPx(1) returning 2.75 gives a
            // 2-pixel stroke.
            gradientDrawable.setStroke(dpToPx(1).toInt(), Color.parseColor("#FFEEEEEE"))
            it.background = gradientDrawable
        }
    val moreTextView = AppCompatTextView(context).also {
        // This view takes its id from moreImageViewId, while moreImageView takes its id from
        // moreTextViewId. The references below use the same names, so each view still points at
        // the other.
        it.id = viewId(moreImageViewId)
        it.layout_width = wrap_content
        it.layout_height = wrap_content
        it.top_toTopOf = parent_id
        it.start_toStartOf = parent_id
        it.bottom_toBottomOf = parent_id
        // Together with moreImageView's start_toEndOf, this links text and image both ways,
        // forming a horizontal chain inside the box.
        it.end_toStartOf = moreTextViewId
        it.text = "更多"
        it.textSize = 12f
        it.setTextColor(ContextCompat.getColor(context, R.color.color_35))
        it.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL)
        // The text is the first element of the chain, and its packed style keeps text and arrow
        // side by side, centred as a pair within the box.
        it.horizontal_chain_style = packed
    }

    private val moreImageView = AppCompatImageView(context).also {
        it.id = viewId(moreTextViewId)
        it.layout_width = wrap_content
        it.layout_height = wrap_content
        it.top_toTopOf = parent_id
        it.start_toEndOf = moreImageViewId
        it.bottom_toBottomOf = parent_id
        it.end_toEndOf = parent_id
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            MarginLayoutParamsCompat.setMarginStart(params, dpToPxInt(3))
        }
        // This is the arrow shown after the "more" text.
        it.setImageResource(R.mipmap.img_cloud_game_home_item_title_more)
    }

    private val countDownLinearLayoutId = "countDownLinearLayout"
    // All three names hold one shared string, so the hour, minute and second views get their ids
    // from the same name. Code here reaches them only through their fields, never by id.
    private val countDownHourTextViewId = "countDownTextView"
    private val countDownMinuteTextViewId = "countDownTextView"
    private val countDownSecondTextViewId = "countDownTextView"
    private val countDownLinearLayout = LinearLayout(context).also {
        it.id = viewId(countDownLinearLayoutId)
        it.layout_width = wrap_content
        it.layout_height = wrap_content
        it.top_toTopOf = parent_id
        it.bottom_toBottomOf = parent_id
        it.end_toEndOf = parent_id
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            MarginLayoutParamsCompat.setMarginEnd(params, dpToPxInt(15))
        }
        it.orientation = LinearLayout.HORIZONTAL
        it.gravity = Gravity.CENTER_VERTICAL
        // The strip starts hidden; only setCountDownVisible(true) shows it.
        it.visibility = View.GONE
    }

    // This label is the strip's first child and sits before the digit boxes, with a margin of 7 on
    // its end side.
    private val limitFreeTextView = AppCompatTextView(context).also {
        it.layout_width = wrap_content
        it.layout_height = wrap_content
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            MarginLayoutParamsCompat.setMarginEnd(params, dpToPxInt(7))
        }
        it.text = "距离限免开始"
        it.textSize = 12f
        it.setTextColor(Color.parseColor("#FF8D00"))
        it.horizontal_chain_style = packed
    }

    // The hour box stays empty until setCountDownHour gives it text; the minute and second boxes
    // below work the same way.
    private val countDownHourTextView = AppCompatTextView(context).also {
        it.id = viewId(countDownHourTextViewId)
        it.layout_width = wrap_content
        it.layout_height = wrap_content
        it.gravity = Gravity.CENTER
        it.textSize = 13f
        it.setTextColor(Color.parseColor("#FFFFFF"))
        it.horizontal_chain_style = packed
        it.setBackgroundResource(R.drawable.shape_count_down)
    }

    // Each separator gets a 2 margin on both sides, applied through two separate casts.
    private val countDownSeparatorTextView = AppCompatTextView(context).also {
        it.layout_width = wrap_content
        it.layout_height = wrap_content
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            MarginLayoutParamsCompat.setMarginEnd(params, dpToPxInt(2))
        }
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            MarginLayoutParamsCompat.setMarginStart(params, dpToPxInt(2))
        }
        it.text = ":"
        it.textSize = 12f
        it.setTextColor(Color.parseColor("#F79B00"))
        it.horizontal_chain_style = packed
    }

    private val countDownMinuteTextView = AppCompatTextView(context).also {
        it.id = viewId(countDownMinuteTextViewId)
        it.layout_width = wrap_content
        it.layout_height = wrap_content
        it.gravity = Gravity.CENTER
        it.textSize = 13f
        it.setTextColor(Color.parseColor("#FFFFFF"))
        it.horizontal_chain_style = packed
        it.setBackgroundResource(R.drawable.shape_count_down)
    }

    private val countDownSeparatorTextView2 = AppCompatTextView(context).also {
        it.layout_width = wrap_content
        it.layout_height = wrap_content
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            MarginLayoutParamsCompat.setMarginEnd(params, dpToPxInt(2))
        }
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            MarginLayoutParamsCompat.setMarginStart(params, dpToPxInt(2))
        }
        it.text = ":"
        it.textSize = 12f
        it.setTextColor(Color.parseColor("#F79B00"))
        it.horizontal_chain_style = packed
    }

    private val countDownSecondTextView = AppCompatTextView(context).also {
        it.id = viewId(countDownSecondTextViewId)
        it.layout_width = wrap_content
        it.layout_height = wrap_content
        it.gravity = Gravity.CENTER
        it.textSize = 13f
        it.setTextColor(Color.parseColor("#FFFFFF"))
        it.horizontal_chain_style = packed
        it.setBackgroundResource(R.drawable.shape_count_down)
    }

    // The inner containers are filled before being attached. The LinearLayout's add order is its
    // left-to-right order: label, hour, colon, minute, colon, second.
    init {
        countDownLinearLayout.addView(limitFreeTextView)
        countDownLinearLayout.addView(countDownHourTextView)
        countDownLinearLayout.addView(countDownSeparatorTextView)
        countDownLinearLayout.addView(countDownMinuteTextView)
        countDownLinearLayout.addView(countDownSeparatorTextView2)
        countDownLinearLayout.addView(countDownSecondTextView)

        moreConstraintLayout.addView(moreTextView)
        moreConstraintLayout.addView(moreImageView)

        addView(titleTextView)
        addView(imageView)
        addView(moreConstraintLayout)
        // Added last, the countdown strip is drawn above moreConstraintLayout where the two
        // overlap at the end of the row.
        addView(countDownLinearLayout)
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    fun setTitleImage(@DrawableRes res: Int) {
        imageView.setImageResource(res)
    }

    fun setMoreConstraintLayoutClickListener(clickListener: View.OnClickListener) {
        moreConstraintLayout.setOnClickListener(clickListener)
    }

    // Nothing in this class makes the box visible again once it is hidden.
    fun hideMoreConstraintLayout() {
        moreConstraintLayout.visibility = View.GONE
    }

    // false uses GONE rather than INVISIBLE, so the hidden strip takes up no space.
    fun setCountDownVisible(visibility: Boolean) {
        if (visibility) {
            countDownLinearLayout.visibility = View.VISIBLE
        } else {
            countDownLinearLayout.visibility = View.GONE
        }
    }

    // The string is shown exactly as passed, with no padding or formatting, so a two-digit display
    // needs callers to pass values like "05".
    fun setCountDownHour(hour: String) {
        countDownHourTextView.text = hour
    }

    fun setCountDownMinute(minute: String) {
        countDownMinuteTextView.text = minute
    }

    fun setCountDownSecond(second: String) {
        countDownSecondTextView.text = second
    }
}
