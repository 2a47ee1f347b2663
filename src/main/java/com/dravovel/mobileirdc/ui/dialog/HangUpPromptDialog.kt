/*
 * A centred 270×200dp prompt asking whether to use one of the user's available hang-up cards.
 * Every visual detail is applied in code inside initPopupContent rather than in the layout XML:
 * the rounded backgrounds, colours, text sizes, bold typefaces and texts. The cancel button only
 * dismisses the prompt. The confirm button dismisses it and then runs the caller's callback.
 * show() configures XPopup with no animation and blocks dismissal by outside touch or the back
 * key, so one of the two buttons has to close it. The card count is only interpolated into the
 * message and is never checked, so zero or a negative number is shown as it stands.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.shapeRectangle
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 挂机提示
 */
@SuppressLint("ViewConstructor")
class HangUpPromptDialog(context: Context,
                         private val hangUpCardCount: Int,
                         private val buttonRightClick: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hang_up_prompt
    }

    /**
     * All sizes in this class pass through this method, so they scale with AutoSizeUtils screen
     * adaptation.
     */
    private fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue)
    }

    override fun getPopupWidth(): Int {
        return dpToPx(270f)
    }

    override fun getPopupHeight(): Int {
        return dpToPx(200f)
    }

    /**
     * 设置控件样式与点击事件
     */
    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        // The root view's background is replaced with a rectangle rounded by 10dp, overriding
        // whatever the layout set.
        findViewById<View>(R.id.dialog_root_layout).let {
            it.background = GradientDrawable().apply {
                shape = shapeRectangle
                setColor(ContextCompat.getColor(it.context, R.color.color_dde9f6))
                cornerRadius = dpToPx(10f).toFloat()
            }
        }
        // 标题
        findViewById<TextView>(R.id.textView).let {
            it.setTextColor(ContextCompat.getColor(it.context, R.color.white))
            it.textSize = 13f
            it.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            // The title is fixed in code, whatever text the layout holds.
            it.text = "挂机提示"
        }
        //提示消息
        findViewById<TextView>(R.id.tv_message).let {
            it.setTextColor(ContextCompat.getColor(it.context, R.color.color_223146))
            it.textSize = 15f
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            // For a count of 3 this reads 可用挂机卡3张，是否立即使用?
            it.text = "可用挂机卡${hangUpCardCount}张，是否立即使用?"
        }
        //取消
        findViewById<TextView>(R.id.button_left).let {
            it.background = GradientDrawable().apply {
                shape = shapeRectangle
                setColor(ContextCompat.getColor(it.context, R.color.color_46576db))
                // Both buttons use the same 17.5dp corner radius and differ only in fill and text
                // colour.
                cornerRadius = dpToPx(17.5f).toFloat()
            }
            it.setTextColor(ContextCompat.getColor(it.context, R.color.white))
            it.textSize = 12f
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            it.text = "取消"
            // Cancel closes the prompt without running buttonRightClick.
            it.setOnClickListener {
                dismiss()
            }
        }
        //立即使用
        findViewById<TextView>(R.id.button_right).let {
            it.background = GradientDrawable().apply {
                shape = shapeRectangle
                setColor(ContextCompat.getColor(it.context, R.color.color_f9d64a))
                cornerRadius = dpToPx(17.5f).toFloat()
            }
            it.setTextColor(ContextCompat.getColor(it.context, R.color.black))
            it.textSize = 12f
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            it.text = "立即使用"
            // buttonRightClick is not called directly. It is handed to dismissWith as a block, as with
            // the welfare tap in the exit dialog.
            it.setOnClickListener {
                // The block runs only after dismissal has finished, so the callback sees the
                // prompt already closed.
                dismissWith {
                    buttonRightClick.invoke()
                }
            }
        }
    }

    companion object {
        /**
         * Unlike the exit dialog's show, this returns nothing, so callers get no handle to dismiss
         * the prompt themselves.
         */
        fun show(
            context: Context,
            hangUpCardCount: Int,
            buttonRightClick: () -> Unit
        ) {
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .isRequestFocus(true)
                .asCustom(HangUpPromptDialog(context, hangUpCardCount, buttonRightClick))
                .show()
        }
    }
}
