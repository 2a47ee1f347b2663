/*
 * A bottom popup shown when the user is about to leave the app, offering exit, cancel, or a
 * tappable promotional image. Tapping the image closes the popup first, then opens the welfare web
 * page if a token is stored or runs the caller's login callback otherwise. show() builds the popup
 * through XPopup with outside touches and back presses disabled, so the user has to close it
 * through its own controls. The base class inflates the layout before initPopupContent styles and
 * wires the views.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import me.jessyan.autosize.utils.AutoSizeUtils

class ExitAppRetentionBottomDialog constructor(
    context: Context,
    val login: () -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exit_app_retention
    }

    /**
     * The height is fixed at 228dp, converted to pixels through AutoSizeUtils, so the layout must
     * fit inside it.
     */
    override fun getPopupHeight(): Int {
        return AutoSizeUtils.dp2px(context, 228f)
    }

    /**
     * 设置控件样式与点击事件
     */
    override fun initPopupContent() {
        //取消 退出 标题需要加粗
        val titleTextTextView = findViewById<TextView>(R.id.textView)
        titleTextTextView.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        val buttonExitTextView = findViewById<TextView>(R.id.button_exit)
        buttonExitTextView.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        // applySingleDebouncing ignores taps that follow one another too quickly, so a double tap
        // does not call exitApp twice.
        ClickUtils.applySingleDebouncing(buttonExitTextView) {
            AppUtils.exitApp()
        }
        val buttonCancelTextView = findViewById<TextView>(R.id.button_cancel)
        buttonCancelTextView.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        ClickUtils.applySingleDebouncing(buttonCancelTextView) {
            dismiss()
        }
        //点击触发福利或登录
        val imageView = findViewById<ImageView>(R.id.image_view)
        ClickUtils.applySingleDebouncing(imageView) {
            // dismissWith runs its block only after the popup has finished closing, so the web
            // page or login screen never opens underneath the dialog.
            dismissWith {
                // The token is checked at tap time rather than when the dialog is built; an empty
                // token counts as logged out.
                if (Config.token.isNotEmpty()) {
                    BannerWebViewActivity.Companion.startWebPage(context,welfareUrl)
                } else {
                    login.invoke()
                }
            }
        }
        // The local drawable is loaded into the same image view whose click is wired above, with
        // corners rounded by 10dp converted to pixels.
        Glide.with(context).load(R.drawable.img_dialog_exit_app)
            .transform(RoundedCorners(AutoSizeUtils.dp2px(context, 10f)))
            .into(imageView)
    }

    companion object {
        /**
         * The URL is concatenated once, when the companion object is first initialised.
         */
        val welfareUrl = ApiConfig.webBaseUrl + "/gameStore/index.html#/h5Welfare"
        /**
         * Returns the popup instance that XPopup shows, so the caller keeps a handle to it.
         */
        fun show(context: Context, login: () -> Unit):ExitAppRetentionBottomDialog {
            // The cast throws ClassCastException if show() returns anything other than an
            // ExitAppRetentionBottomDialog.
            return (XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(ExitAppRetentionBottomDialog(context,login))
                .show()) as ExitAppRetentionBottomDialog
        }
    }
}
