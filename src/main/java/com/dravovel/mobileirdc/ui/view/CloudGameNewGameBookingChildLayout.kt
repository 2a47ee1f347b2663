/*
 * Builds one booking tile in code: a cover at the top, a label over the cover's bottom edge, then
 * the name, the booking count and the status button stacked below it. Views point at each other
 * through string keys turned into ids by layoutId, so a view that others constrain to needs that
 * key as its id. The binder fills the views through the getters and flips the button with
 * setNewGameBookingStatus, which init calls once so each tile starts as not booked.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.dpToPxInt
import com.timmy.customlayout.dpToPx
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.wrap_content
import com.timmy.customlayout.layoutId
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf

/**
 * One game of the new-game booking list: cover with its release label, name, booking count and
 * the booking button, whose id the list registers for child clicks.
 */
class CloudGameNewGameBookingChildLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * The constraints below use these same values, so renaming one keeps the ids and the
     * constraints in step.
     */
    private val imageKey = "newGameBookingChildImage"
    private val nameKey = "newGameBookingChildName"
    private val numberKey = "newGameBookingChildNumber"
    private val statusKey = "newGameBookingChildStatus"

    /**
     * Tied to the parent's top, start and end, so it sits centred at the top of the tile.
     */
    private val gameImageView = RoundedImageView(context).apply {
        id = imageKey.layoutId
        layout_width = 70
        layout_height = 70
        top_toTopOf = parent_id
        start_toStartOf = parent_id
        end_toEndOf = parent_id
        scaleType = ImageView.ScaleType.CENTER_CROP
        cornerRadius = dpToPx(10)
    }

    /**
     * It has no id, so nothing can be constrained to it. Tying its bottom, start and end to the
     * cover centres it on the cover's bottom edge.
     */
    private val gameBookingLabelTextView = AppCompatTextView(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        bottom_toBottomOf = imageKey
        start_toStartOf = imageKey
        end_toEndOf = imageKey
        setPadding(dpToPxInt(4), 0, dpToPxInt(4), 0)
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.color_30_black))
            cornerRadius = dpToPx(6)
        }
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * As wide as the cover; a long name stays on one line and is cut at the end with an ellipsis.
     */
    private val gameNameTextView = AppCompatTextView(context).apply {
        id = nameKey.layoutId
        layout_width = 70
        layout_height = wrap_content
        top_toBottomOf = imageKey
        start_toStartOf = parent_id
        end_toEndOf = parent_id
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dpToPxInt(6)
        gravity = Gravity.CENTER
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        textSize = 12f
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private val gameBookingNumberTextView = AppCompatTextView(context).apply {
        id = numberKey.layoutId
        layout_width = wrap_content
        layout_height = wrap_content
        top_toBottomOf = nameKey
        start_toStartOf = parent_id
        end_toEndOf = parent_id
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, R.color.color_9e))
    }

    /**
     * Its text, colours and background come only from setNewGameBookingStatus.
     */
    private val gameBookingStatusView = AppCompatTextView(context).apply {
        id = statusKey.layoutId
        layout_width = 56
        layout_height = 22
        top_toBottomOf = numberKey
        start_toStartOf = parent_id
        end_toEndOf = parent_id
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dpToPxInt(6)
        gravity = Gravity.CENTER
        textSize = 11f
    }

    /**
     * Kotlin runs property initialisers and init blocks in textual order, so every view already
     * exists here. Add order is draw order, which keeps the label above the cover.
     */
    init {
        layout_width = wrap_content
        layout_height = wrap_content
        addView(gameImageView)
        addView(gameBookingLabelTextView)
        addView(gameNameTextView)
        addView(gameBookingNumberTextView)
        addView(gameBookingStatusView)
        setNewGameBookingStatus(false)
    }

    fun getGameImageView(): RoundedImageView = gameImageView

    fun getGameNameTextView(): TextView = gameNameTextView

    fun getGameBookingNumberTextView(): TextView = gameBookingNumberTextView

    fun getGameBookingLabelTextView(): TextView = gameBookingLabelTextView

    /**
     * Typed as View, which is enough to read its id or attach a click listener.
     */
    fun getGameBookingStatusView(): View = gameBookingStatusView

    /** Booked games show a grey "已预约", the others a yellow "预约". */
    fun setNewGameBookingStatus(booked: Boolean) {
        gameBookingStatusView.text = if (booked) "已预约" else "预约"
        gameBookingStatusView.setTextColor(ContextCompat.getColor(context, if (booked) R.color.color_9e else R.color.color_0d))
        // A new drawable on each call, so one tile's colour change never reaches another tile's
        // button.
        gameBookingStatusView.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, if (booked) R.color.color_10_black else R.color.color_f9dd4a))
            cornerRadius = dpToPx(11)
        }
    }
}
