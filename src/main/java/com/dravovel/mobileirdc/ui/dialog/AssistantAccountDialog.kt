/*
 * Shows a centered popup with a cancel button and an add button, and styles its root and both
 * buttons in code. Launcher.show builds the popup with no animation and turns off dismissal by
 * outside touch and by back press, so the user can only close it with one of the two buttons.
 * initPopupContent looks up views from the layout named by getImplLayoutId and replaces their
 * backgrounds, text and click handlers.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.shape_rectangle
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Centered popup with a cancel button and an add button. addAccountCallback is reached only from
 * the add button; cancel only calls dismiss.
 */
class AssistantAccountDialog(
    context: Context,
    private val addAccountCallback: () -> Unit
) : CenterPopupView(context) {

    companion object Launcher {
        /**
         * Builds a new dialog on each call, so two quick calls can stack two popups.
         */
        fun show(context: Context, addAccount: () -> Unit) {
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(AssistantAccountDialog(context, addAccount))
                .show()
        }
    }

    override fun initPopupContent() {
        val root = findViewById<View>(R.id.dialog_root_layout)
        // White rounded rectangle whose 12dp corner radius is converted to pixels by AutoSizeUtils
        // for the current screen.
        root.background = GradientDrawable().apply {
            setShape(shape_rectangle)
            setCornerRadius(AutoSizeUtils.dp2px(context, 12f).toFloat())
            setColor(ContextCompat.getColor(context, R.color.white))
        }

        // The cancel button gets no callback of its own: tapping it only closes the popup.
        val cancel = findViewById<TextView>(R.id.button_cancel)
        cancel.let {
            it.textSize = 12f
            it.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.color_1c))
            it.text = "取消"
            it.gravity = Gravity.CENTER
            it.background = GradientDrawable().apply {
                setShape(shape_rectangle)
                // The 19dp radius is turned into pixels the same way as the root's 12dp radius.
                setCornerRadius(AutoSizeUtils.dp2px(it.context, 19f).toFloat())
                setColor(ContextCompat.getColor(it.context, R.color.color_f6))
            }
            it.setOnClickListener {
                dismiss()
            }
        }

        // Styled exactly like the cancel button except for its text and its background color.
        val sure = findViewById<TextView>(R.id.button_sure)
        sure.let {
            it.textSize = 12f
            it.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.color_1c))
            it.text = "立即添加"
            it.gravity = Gravity.CENTER
            it.background = GradientDrawable().apply {
                setShape(shape_rectangle)
                setCornerRadius(AutoSizeUtils.dp2px(it.context, 19f).toFloat())
                setColor(ContextCompat.getColor(it.context, R.color.color_f9dd4a))
            }
            // The callback runs inside the block given to dismissWith rather than directly from the
            // click.
            it.setOnClickListener {
                // 弹窗关闭后再执行添加账号
                dismissWith {
                    // The callback runs once per tap that reaches dismissWith, and nothing here
                    // stops it from running a second time.
                    addAccountCallback()
                }
            }
        }
    }

    /**
     * The layout must contain dialog_root_layout, button_cancel and button_sure, because
     * initPopupContent uses all three without null checks.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_assistant_account
    }
}
