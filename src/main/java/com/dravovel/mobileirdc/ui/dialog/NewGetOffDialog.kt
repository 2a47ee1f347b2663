/*
 * Shows a fixed-size centered popup that reports how long the current control session has been
 * online and offers two actions. The companion create builds the popup through XPopup with no
 * animation and with outside touches and the back key ignored, then shows it at once and returns
 * it. When the popup is created, onCreate gives the root and both buttons rounded backgrounds and
 * turns the seconds in userUseTime into an hours:minutes label. It then wires the buttons: resume
 * only dismisses the popup, and the other runs the getOff callback.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.shapeRectangle

import java.text.DecimalFormat

import me.jessyan.autosize.utils.AutoSizeUtils

class NewGetOffDialog(
    context: Context,
    private val userUseTime: Long,
    private val getOff: () -> Unit
) : CenterPopupView(context) {
    companion object {
        /**
         * Outside touch and back are both disabled, so the popup closes only through its resume
         * button or through whatever getOff does. The cast narrows the value that asCustom returns
         * back to this class.
         */
        fun create(context: Context, userUseTime: Long, getOff: () -> Unit) : NewGetOffDialog =
            XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).hasStatusBar(false).hasNavigationBar(false).asCustom(
                    NewGetOffDialog(
                        context,
                        userUseTime,
                        getOff
                    )
                ).also {
                    it.show()
                } as NewGetOffDialog
    }

    override fun onCreate() {
        super.onCreate()
        val rootLayout = findViewById<View>(R.id.dialog_root_layout)
        rootLayout.background = GradientDrawable().apply {
            shape = shapeRectangle
            setColor(ContextCompat.getColor(rootLayout.context, R.color.color_dde9f6))
            cornerRadius = dpToPx(10f).toFloat()
        }

        // userUseTime is in seconds; shown as hours:minutes
        val hours = (userUseTime / 3600)
        // Minutes wrap at 60 but hours do not, and leftover seconds are dropped. For example, 3725
        // seconds gives hours 1 and minutes 62 % 60 = 2.
        val minutes = (userUseTime / 60 % 60)
        // The pattern pads each part to at least two digits, so the example above prints 01:02. A
        // value of 100 hours or more prints every digit: 360000 seconds gives 100:00.
        val digitDecimalFormat = DecimalFormat("#00")
        val hoursStr = digitDecimalFormat.format(hours)
        val minutesStr = digitDecimalFormat.format(minutes)
        val textViewCurrentTime = findViewById<View>(R.id.text_view_current_time) as TextView
        textViewCurrentTime.gravity = Gravity.CENTER
        // appendLine ends the caption with a line break, so the small grey caption sits above the
        // large bold time. Each set call styles the span appended just before it.
        SpanUtils.with(textViewCurrentTime)
            .appendLine(textViewCurrentTime.context.getString(R.string.current_control_online_time))
            .setFontSize(12, true)
            .setForegroundColor(ContextCompat.getColor(textViewCurrentTime.context, R.color.color_636D7B))
            .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL))
            .append("$hoursStr:$minutesStr")
            .setFontSize(29, true)
            .setForegroundColor(ContextCompat.getColor(textViewCurrentTime.context, R.color.color_223146))
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .create()

        val tvResume = findViewById<View>(R.id.tv_resume) as TextView
        tvResume.apply {
            textSize = 12f
            setTextColor(ContextCompat.getColor(tvResume.context, R.color.white))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            background = GradientDrawable()
                .apply {
                    shape = shapeRectangle
                    setColor(ContextCompat.getColor(context, R.color.color_46576db))
                    cornerRadius = dpToPx(17f).toFloat()
                }
            // Resume only closes the popup and never calls getOff.
            setOnClickListener { dismiss() }
        }

        //确认下机
        val tvSure = findViewById<View>(R.id.tv_sure) as TextView
        tvSure.apply {
            textSize = 12f
            setTextColor(ContextCompat.getColor(tvSure.context, R.color.black))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            background = GradientDrawable()
                .apply {
                    shape = shapeRectangle
                    setColor(ContextCompat.getColor(context, R.color.color_f9d64a))
                    cornerRadius = dpToPx(17f).toFloat()
                }
            // Confirming calls getOff without dismissing the popup, so closing it is up to the
            // callback.
            setOnClickListener { getOff() }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_get_off_new

    /**
     * Height and width are fixed dp sizes converted to pixels, whatever the orientation.
     */
    override fun getPopupHeight() = dpToPx(192f)
    override fun getPopupWidth() = dpToPx(259f)

    private fun isPortrait() =
        resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * The result is a whole number of pixels, which is why callers that need a float corner radius
     * convert it with toFloat.
     */
    private fun dpToPx(dpValue: Float): Int = AutoSizeUtils.dp2px(context, dpValue)
}
