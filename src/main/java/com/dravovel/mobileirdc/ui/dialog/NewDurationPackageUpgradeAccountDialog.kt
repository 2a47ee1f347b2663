/*
 * Shows a full-width upgrade prompt with a cancel button and a confirm button. Outside touches and
 * back presses are disabled, so only these two buttons close it. Cancel only dismisses. Confirm
 * dismisses first and then opens BannerWebViewActivity on the duration payment URL from ApiConfig.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.timmy.customlayout.shapeRectangle
import me.jessyan.autosize.utils.AutoSizeUtils

class NewDurationPackageUpgradeAccountDialog(context: Context) : CenterPopupView(context) {

    override fun initPopupContent() {
        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        // Cancel gets a color_f6 rounded rectangle whose 20dp radius is converted to pixels for
        // the current screen. The qualified this@ picks the dialog's context, since the bare name
        // inside run would mean the button's.
        findViewById<View>(R.id.btn_cancel).run {
            background = GradientDrawable().apply {
                shape = shapeRectangle
                setColor(ContextCompat.getColor(this@NewDurationPackageUpgradeAccountDialog.context, R.color.color_f6))
                cornerRadius = AutoSizeUtils.dp2px(this@NewDurationPackageUpgradeAccountDialog.context, 20f).toFloat()
            }
        }
        // Inside run, context and this refer to the confirm button, not the dialog.
        findViewById<View>(R.id.btn_sure).run {
            // This drawable is built but never set as the button's background
            GradientDrawable().apply {
                shape = shapeRectangle
                setColor(ContextCompat.getColor(context, R.color.color_ffdd0e))
                cornerRadius = AutoSizeUtils.dp2px(context, 20f).toFloat()
            }
            setOnClickListener {
                dismissWith {
                    // The page opens only after the dismiss finishes, using the button as the
                    // source of a Context.
                    openPayWebPage(this)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_duration_upgrade_account
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    companion object {
        /**
         * The parameter is a View despite its name. Only its context is used, to start
         * BannerWebViewActivity.
         */
        private fun openPayWebPage(context: View) {
            BannerWebViewActivity.startWebPage(context.context, ApiConfig.webPayUrlForDuration())
        }

        /**
         * Returns the shown popup by casting the result of show(), which was built from this class
         * through asCustom.
         */
        fun show(context: Context): NewDurationPackageUpgradeAccountDialog {
            val popupView = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(NewDurationPackageUpgradeAccountDialog(context))
                .show()
            return popupView as NewDurationPackageUpgradeAccountDialog
        }
    }
}
