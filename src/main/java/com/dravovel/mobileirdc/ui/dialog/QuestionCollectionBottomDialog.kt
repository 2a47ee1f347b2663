/*
 * Slides up a bottom popup that shows a bundled QR code image and lets the user save it to the
 * device gallery or close it. onCreate calls loadQrCode, which loads the image through Glide and
 * attaches debounced click handlers to the code and the close icon. A tap on the code renders the
 * ImageView to a bitmap and inserts it into MediaStore. The popup is dismissed only when the
 * insert returns a path; otherwise a toast appears and the popup stays open.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation

class QuestionCollectionBottomDialog(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_add_group

    override fun onCreate() {
        super.onCreate()
        loadQrCode()
    }

    /**
     * Glide delivers the bundled image asynchronously, so the drawable appears only once
     * onResourceReady runs. The empty onLoadCleared callback leaves the view as it was.
     */
    private fun loadQrCode() {
        Glide.with(context)
                .load(R.mipmap.qr_code)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                    ) {
                        findViewById<ImageView>(R.id.qr_code).setImageDrawable(resource)
                    }

                    override fun onLoadCleared(drawable: Drawable?) {
                    }
                })
        // Global debouncing keeps a quick double tap from running the save twice and inserting the
        // image into the gallery more than once.
        ClickUtils.applyGlobalDebouncing(findViewById<ImageView>(R.id.qr_code)) { view -> onSaveQrClick(view) }
        ClickUtils.applyGlobalDebouncing(findViewById<ImageView>(R.id.close)) { view -> onCloseClick(view) }
    }

    private fun onSaveQrClick(view: View) {
        view as ImageView
        // The bitmap comes from what the view currently draws, not from the resource itself. A
        // null bitmap shows the same toast as a failed insert.
        val bitmap: Bitmap? = ImageUtils.view2Bitmap(view)
        if (bitmap != null) {
            // The constant and the app title plus a suffix are passed as the gallery entry's title
            // and description.
            val shotPath = MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    bitmap,
                    "demoapp_weixin_qr_cod",
                    context.getString(R.string.app_title) + "微信二维码"
            )
            // insertImage gives null when the insert fails. Only a successful save runs dismiss; on
            // failure the toast asks for a manual screenshot.
            if (!TextUtils.isEmpty(shotPath)) {
                ToastUtils.showShort("二维码保存成功")
                dismiss()
            } else {
                ToastUtils.showShort("二维码保存异常，请手动截图")
            }
        } else {
            ToastUtils.showShort("二维码保存异常，请手动截图")
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        const val qrCodeUrl =
                "https://dl.company.example/Android/img/%E4%BA%8C%E7%BB%B4%E7%A0%81.png"

        fun create(
                context: Context
        ): QuestionCollectionBottomDialog {
            // Outside taps cannot dismiss this popup, but back presses are not turned off here.
            // The background shadow is disabled, and the popup animates in from the bottom.
            return XPopup.Builder(context).dismissOnTouchOutside(false).hasShadowBg(
                    false
            ).popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(
                    QuestionCollectionBottomDialog(
                            context
                    )
            ).show() as QuestionCollectionBottomDialog
        }
    }
}
