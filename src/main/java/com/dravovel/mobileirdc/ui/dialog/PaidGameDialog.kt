/*
 * Shows a centered popup offering payment to clear a game, with the price derived from clearTime,
 * which the popup labels as hours. The companion show builds it through XPopup with no animation,
 * ignores outside touches and the back key, and displays it at once. initPopupContent styles the
 * card and the pay button and fills two spanned labels, one with the price and one with the
 * clearance time. It then wires the close icon to dismiss and the pay button to openPayWeb.
 * openPayWeb waits for the dismissal to finish before starting the web page activity with the
 * duration payment URL.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.network.ApiConfig.webPayUrlForDuration
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.XPopupUtils
import com.timmy.customlayout.shapeRectangle

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * There is no (Context, AttributeSet) constructor, so this view cannot be inflated from XML and is
 * built in code through show.
 */
@SuppressLint("ViewConstructor")
class PaidGameDialog(
    context: Context,
    val clearTime: Int
) : CenterPopupView(context) {

    companion object {
        /**
         * With outside touch and back disabled, the popup closes only through the close icon or
         * the pay button.
         */
        fun show(context: Context, clearTime: Int): PaidGameDialog {
            return XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(PaidGameDialog(context, clearTime))
                .also { it.show() } as PaidGameDialog
        }
    }

    override fun initPopupContent() {
        val tvClose = findViewById<View>(R.id.iv_close)
        tvClose.setOnClickListener {
            dismiss()
        }

        val gameTipView = findViewById<View>(R.id.cl_game_tip)
        gameTipView.background = GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = AutoSizeUtils.dp2px(gameTipView.context, 14f).toFloat()
            setColor(ContextCompat.getColor(gameTipView.context, R.color.white))
        }

        val tvButtonPay = findViewById<View>(R.id.button_pay) as TextView
        tvButtonPay.background = GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = AutoSizeUtils.dp2px(tvButtonPay.context, 24f).toFloat()
            setColor(ContextCompat.getColor(tvButtonPay.context, R.color.black))
        }
        // Setting the text here replaces any text the layout gives the button.
        tvButtonPay.text = "立即充值"
        tvButtonPay.textSize = 14f
        tvButtonPay.setTextColor(
            ContextCompat.getColor(
                tvButtonPay.context,
                R.color.white
            )
        )
        tvButtonPay.run()
        {
            // Debouncing drops repeated taps within a short interval, so a quick double tap does
            // not open the payment page twice.
            ClickUtils.applySingleDebouncing(this) {
                openPayWeb(this)
            }
        }

        val tvPayInfo = findViewById<View>(R.id.tv_pay_info) as TextView
        val payBarLowFont = Typeface.createFromAsset(tvPayInfo.context.assets, "font/barlow_condensed.ttf")
        // The price is 0.025 per unit of clearTime, formatted to two decimals: 10 gives 0.25 and
        // 100 gives 2.50. String.format uses the default locale, so the decimal separator follows
        // the device setting.
        val singlePrice = String.format("%.2f", clearTime * 0.025f)
        // Builds one line of three spans separated by 3dp spaces. The first is small white bold
        // text, then the large yellow price in the condensed asset font, then more small white
        // text.
        SpanUtils.with(tvPayInfo)
            .append("仅需")
            .setForegroundColor(ContextCompat.getColor(tvPayInfo.context, R.color.white))
            .setFontSize(13, true)
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .appendSpace(AutoSizeUtils.dp2px(tvPayInfo.context, 3f))
            .append("¥$singlePrice")
            .setForegroundColor(ContextCompat.getColor(tvPayInfo.context, R.color.color_ffff91))
            .setFontSize(43, true)
            .setTypeface(payBarLowFont)
            .appendSpace(AutoSizeUtils.dp2px(tvPayInfo.context, 3f))
            .append("即可通关")
            .setForegroundColor(ContextCompat.getColor(tvPayInfo.context, R.color.white))
            .setFontSize(13, true)
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .create()

        //通关时长
        val tvClearTime = findViewById<View>(R.id.tv_clearance_time) as TextView
        val clearTimeBarLowFont = Typeface.createFromAsset(tvClearTime.context.assets, "font/barlow_condensed.ttf")
        // Uses the same three-span layout as the price, with clearTime printed as a whole number
        // between the caption and the hours unit.
        SpanUtils.with(tvClearTime)
            .append("游戏通关时长")
            .setForegroundColor(ContextCompat.getColor(tvClearTime.context, R.color.color_724405))
            .setFontSize(13, true)
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .appendSpace(AutoSizeUtils.dp2px(tvClearTime.context, 3f))
            .append(clearTime.toString())
            .setForegroundColor(ContextCompat.getColor(tvClearTime.context, R.color.color_724405))
            .setFontSize(34, true)
            .setTypeface(clearTimeBarLowFont)
            .appendSpace(AutoSizeUtils.dp2px(tvClearTime.context, 3f))
            .append("小时")
            .setForegroundColor(ContextCompat.getColor(tvClearTime.context, R.color.color_724405))
            .setFontSize(13, true)
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .create()
    }

    // Opens the recharge page once the dialog has been dismissed
    private fun openPayWeb(payButton: TextView) {
        // The block runs only after the dismissal finishes, so the page opens once the popup is
        // gone. The pay button supplies the context used to start the activity.
        dismissWith {
            BannerWebViewActivity.start(payButton.context, webPayUrlForDuration())
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_paid_game

    /**
     * Lets the popup grow as wide as the app's window.
     */
    override fun getMaxWidth() = XPopupUtils.getAppWidth(context)
}
