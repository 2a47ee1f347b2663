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
import com.timmy.customlayout.o000OooO
import com.timmy.customlayout.o000Ooo0
import com.timmy.customlayout.o00OOO0O
import com.timmy.customlayout.o00o00
import com.timmy.customlayout.o0O0OO0O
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
    private val imageKey = "newGameBookingChildImage"
    private val nameKey = "newGameBookingChildName"
    private val numberKey = "newGameBookingChildNumber"
    private val statusKey = "newGameBookingChildStatus"

    private val gameImageView = RoundedImageView(context).apply {
        id = imageKey.o0O0OO0O
        layout_width = 70
        layout_height = 70
        top_toTopOf = o00OOO0O
        start_toStartOf = o00OOO0O
        end_toEndOf = o00OOO0O
        scaleType = ImageView.ScaleType.CENTER_CROP
        cornerRadius = o000Ooo0(10)
    }

    private val gameBookingLabelTextView = AppCompatTextView(context).apply {
        layout_width = o00o00
        layout_height = o00o00
        bottom_toBottomOf = imageKey
        start_toStartOf = imageKey
        end_toEndOf = imageKey
        setPadding(o000OooO(4), 0, o000OooO(4), 0)
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.color_30_black))
            cornerRadius = o000Ooo0(6)
        }
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private val gameNameTextView = AppCompatTextView(context).apply {
        id = nameKey.o0O0OO0O
        layout_width = 70
        layout_height = o00o00
        top_toBottomOf = imageKey
        start_toStartOf = o00OOO0O
        end_toEndOf = o00OOO0O
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = o000OooO(6)
        gravity = Gravity.CENTER
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        textSize = 12f
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private val gameBookingNumberTextView = AppCompatTextView(context).apply {
        id = numberKey.o0O0OO0O
        layout_width = o00o00
        layout_height = o00o00
        top_toBottomOf = nameKey
        start_toStartOf = o00OOO0O
        end_toEndOf = o00OOO0O
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, R.color.color_9e))
    }

    private val gameBookingStatusView = AppCompatTextView(context).apply {
        id = statusKey.o0O0OO0O
        layout_width = 56
        layout_height = 22
        top_toBottomOf = numberKey
        start_toStartOf = o00OOO0O
        end_toEndOf = o00OOO0O
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = o000OooO(6)
        gravity = Gravity.CENTER
        textSize = 11f
    }

    init {
        layout_width = o00o00
        layout_height = o00o00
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

    fun getGameBookingStatusView(): View = gameBookingStatusView

    /** Booked games show a grey "已预约", the others a yellow "预约". */
    fun setNewGameBookingStatus(booked: Boolean) {
        gameBookingStatusView.text = if (booked) "已预约" else "预约"
        gameBookingStatusView.setTextColor(ContextCompat.getColor(context, if (booked) R.color.color_9e else R.color.color_0d))
        gameBookingStatusView.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, if (booked) R.color.color_10_black else R.color.color_f9dd4a))
            cornerRadius = o000Ooo0(11)
        }
    }
}
