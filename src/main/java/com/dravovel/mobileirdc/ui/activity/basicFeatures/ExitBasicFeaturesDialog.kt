/*
 * A centered, modal XPopup dialog that asks the user to confirm leaving a mode. The companion's
 * show builds a new instance with no animation, and it turns off dismissal by outside touch and by
 * back press. This leaves the two buttons as the only way to close it. initPopupContent styles the
 * inflated layout in code, setting the rounded background, text, fonts and colors. It also wires
 * the buttons: confirm dismisses the dialog and then runs exitBasicFeatures, and cancel only
 * dismisses it.
 */
package com.dravovel.mobileirdc.ui.activity.basicFeatures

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
import com.timmy.customlayout.shapeRectangle
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * exitBasicFeatures is held for the dialog's lifetime and called only from onSureClick.
 */
class ExitBasicFeaturesDialog(context: Context,private val exitBasicFeatures: () -> Unit):CenterPopupView(context)  {
    companion object{
          /**
           * Each call builds and shows a separate dialog instance; the caller gets no reference to
           * it.
           */
          fun show(context: Context,exitBasicFeatures:()->Unit) {
              // Since outside touches and back presses are ignored, the buttons are the only way
              // to close the dialog.
              val view = XPopup.Builder(context)
                  .popupAnimation(PopupAnimation.NoAnimation)
                  .dismissOnTouchOutside(false)
                  .dismissOnBackPressed(false)
                  .asCustom(ExitBasicFeaturesDialog(context,exitBasicFeatures))
              view.show()
         }
    }

    override fun getImplLayoutId(): Int {
        // CenterPopupView inflates this layout into its content area before initPopupContent runs,
        // so the lookups there find these views.
        return R.layout.dialog_exit_basic_skill
    }

    override fun initPopupContent() {
        val llRoot = findViewById<View>(R.id.dialog_root_layout)
        // Replaces any layout-defined root background with a white rectangle with 12dp rounded
        // corners.
        val drawableRoot = GradientDrawable()
        drawableRoot.setShape(shapeRectangle)
        drawableRoot.setCornerRadius(AutoSizeUtils.dp2px(getContext(), 12f).toFloat())
        drawableRoot.setColor(ContextCompat.getColor(context, R.color.white))
        llRoot.background = drawableRoot

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.textSize = 19f
        tvTitle.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)
        tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context,R.color.color_3c))
        tvTitle.text = "确认退出基本功能模式吗？"

        val tvMessage = findViewById<TextView>(R.id.tv_message)
        tvMessage.textSize = 12f
        tvMessage.typeface = Typeface.create("PingFangSC-Medium, sans-serif;",Typeface.NORMAL)
        tvMessage.setTextColor(ContextCompat.getColor(tvMessage.context,R.color.color_64))
        tvMessage.text = "退出后将开启完整版内容？"


        val tvCancel = findViewById<TextView>(R.id.button_cancel)
        tvCancel.textSize = 12f
        tvCancel.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)
        tvCancel.setTextColor(ContextCompat.getColor(tvCancel.context,R.color.color_1c))
        tvCancel.text = "关闭"
        tvCancel.gravity = Gravity.CENTER
        // Each button gets its own GradientDrawable, because views that share one drawable
        // instance also share its state.
        val gdVirtualPadVolumeBg = GradientDrawable()
        gdVirtualPadVolumeBg.setShape(shapeRectangle)
        gdVirtualPadVolumeBg.setCornerRadius(AutoSizeUtils.dp2px(tvCancel.context, 19f).toFloat())
        gdVirtualPadVolumeBg.setColor(ContextCompat.getColor(tvCancel.context, R.color.color_f8))
        tvCancel.background = gdVirtualPadVolumeBg
        // Cancel taps go to onCancelClick, which closes the dialog without calling back.
        tvCancel.setOnClickListener{ onCancelClick() }

        val tvSure = findViewById<TextView>(R.id.button_sure)
        tvSure.textSize = 12f
        tvSure.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)
        tvSure.setTextColor(ContextCompat.getColor(tvSure.context,R.color.color_1c))
        tvSure.text = "退出基本功能"
        tvSure.gravity = Gravity.CENTER
        // Built the same way as the cancel background; only the fill color differs.
        val gdVirtualPadVolumeBg2 = GradientDrawable()
        gdVirtualPadVolumeBg2.setShape(shapeRectangle)
        gdVirtualPadVolumeBg2.setCornerRadius(AutoSizeUtils.dp2px(tvSure.context, 19f).toFloat())
        gdVirtualPadVolumeBg2.setColor(ContextCompat.getColor(tvSure.context, R.color.color_f9dd4a))
        tvSure.background = gdVirtualPadVolumeBg2
        // Confirm taps go to onSureClick, where the exit callback waits for the dismissal to
        // finish.
        tvSure.setOnClickListener{ onSureClick() }
    }


    /**
     * The callback runs inside the block handed to dismissWith, not immediately on click.
     */
    private fun onSureClick(){
        dismissWith {
            exitBasicFeatures.invoke()
        }
    }

    /**
     * Only dismiss() runs here, so the exit callback never fires on cancel.
     */
    private fun onCancelClick(){
        dismiss()
    }
}
