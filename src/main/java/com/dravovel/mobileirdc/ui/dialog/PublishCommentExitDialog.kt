/*
 * Shows a centered popup that asks the user to confirm leaving comment editing, styling the
 * dialog_publish_comment_exit layout in code. onCreate finds each view and gives the root and both
 * buttons rounded GradientDrawable backgrounds. It then sets texts, sizes and colors and wires the
 * buttons. Cancel only dismisses, while confirm dismisses and then runs exitCallback. Every size
 * passes through dpToPx, so the corner radii and the popup height scale with the screen density.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Color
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
import com.timmy.customlayout.drawableShape
import me.jessyan.autosize.utils.AutoSizeUtils

class PublishCommentExitDialog (context: Context, private val exitCallback: () -> Unit) : CenterPopupView(context) {


    override fun getImplLayoutId() = R.layout.dialog_publish_comment_exit

    /**
     * Fixes the popup height at 192 dp instead of measuring the content. At a density of 2.0, for
     * example, this becomes 384 px.
     */
    override fun getPopupHeight(): Int {
        return dpToPx(192f)
    }

    /**
     * The result is a whole pixel count. For example, 12 dp at a density of 1.5 gives 18 px, and
     * the callers turn it into a Float for cornerRadius.
     */
    private fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue)
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onSureClick(view: View?) {
        // dismiss runs before exitCallback, so an exception from the callback cannot skip it.
        dismiss()
        exitCallback()
    }

    override fun onCreate() {
        super.onCreate()

        val dialogRootLayout = findViewById<View>(R.id.dialog_root_layout)
        // This drawable replaces the root's background, so the white fill and the 12 dp rounded
        // corners come from here and not from the layout.
        val rootLayoutBackgroundDrawable = GradientDrawable()
        rootLayoutBackgroundDrawable.setColor(ContextCompat.getColor(dialogRootLayout.context, R.color.white))
        rootLayoutBackgroundDrawable.cornerRadius = dpToPx(12f).toFloat()
        rootLayoutBackgroundDrawable.shape = drawableShape
        dialogRootLayout.background = rootLayoutBackgroundDrawable


        // The text, color, size and gravity set here override whatever the layout declares for
        // this view, because onCreate runs after inflation.
        val title = findViewById<TextView>(R.id.tv_title).apply {
            text = "确认要退出？"
            setTextColor(ContextCompat.getColor(context, R.color.color_3c))
            textSize = 18f

            val typeface: Typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            setTypeface(typeface)
            gravity = Gravity.CENTER
        }

        val message = findViewById<TextView>(R.id.tv_message).apply {
            text = "辛苦编辑的内容会没有了哦"
            setTextColor(ContextCompat.getColor(context, R.color.color_87))
            textSize = 13f

            val typeface: Typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            setTypeface(typeface)
            gravity = Gravity.CENTER
        }

        // 取消按钮
        val bCancel = findViewById<TextView>(R.id.btn_cancel)
        // Both buttons share the 20 dp corner radius and differ only in fill and text color.
        // Cancel uses the fixed #F6F6F6 fill and confirm uses color_f9dd4a, each in its own
        // drawable so the two backgrounds stay independent.
        val cancelBackgroundDrawable = GradientDrawable()
        cancelBackgroundDrawable.setColor(Color.parseColor("#F6F6F6"))
        cancelBackgroundDrawable.cornerRadius = dpToPx(20f).toFloat()
        cancelBackgroundDrawable.shape = drawableShape
        bCancel.background = cancelBackgroundDrawable
        bCancel.text = "取消"
        bCancel.textSize = 13f
        bCancel.setTextColor(ContextCompat.getColor(bCancel.context, R.color.color_35))
        bCancel.setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
        bCancel.gravity = Gravity.CENTER
        bCancel.setOnClickListener{
            onCancelClick(it)
        }

        // 确定按钮
        val bUserCard = findViewById<TextView>(R.id.btn_user_card)
        val sureBackgroundDrawable = GradientDrawable()
        sureBackgroundDrawable.setColor(ContextCompat.getColor(bUserCard.context, R.color.color_f9dd4a))
        sureBackgroundDrawable.cornerRadius = dpToPx(20f).toFloat()
        sureBackgroundDrawable.shape = drawableShape

        bUserCard.background = sureBackgroundDrawable
        bUserCard.setTextColor(ContextCompat.getColor(bUserCard.context, R.color.color_0d))
        bUserCard.text = "确定"
        bUserCard.textSize = 13f

        bUserCard.setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
        bUserCard.gravity = Gravity.CENTER

        bUserCard.setOnClickListener{
            onSureClick(it)
        }
    }

    companion object {
        /**
         * Outside taps and back presses cannot close this popup, which leaves the user with only
         * the cancel and confirm buttons. The shown popup is cast back to this type.
         */
        fun create(context: Context, exitCallback: () -> Unit) : PublishCommentExitDialog {
            return XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                    PublishCommentExitDialog(context, exitCallback)
            ).show() as PublishCommentExitDialog
        }
    }
}
