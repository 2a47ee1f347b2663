/*
 * Shows a QR code image loaded from a remote address, with a button to save it to the device
 * gallery and a close button. initConfig wires both buttons through ClickUtils debouncing and
 * starts a Glide load into the image view. Saving later renders that same view to a bitmap, so
 * what is stored is whatever the view currently draws. A successful save shows a toast and
 * dismisses. A failed render or gallery insert shows an error toast and keeps the dialog open.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogGameStartedFeedbackBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

class RepairFeedbackDialog : BaseVmDialog<LogViewModel, DialogGameStartedFeedbackBinding>() {

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // 将二维码图片保存到系统相册
    private fun onSaveQrCodeClick(view: View) {
        // Captures the view's drawn pixels, not the downloaded file. If the Glide load has not
        // finished yet, the saved bitmap holds whatever the view shows at that moment.
        val qrBitmap = ImageUtils.view2Bitmap(mDatabind.qrCodeImage)
        if (qrBitmap != null) {
            // MediaStore.Images.Media.insertImage returns the new image's content URI as a string,
            // or null on failure. An empty result is therefore treated as a failed save.
            if (!TextUtils.isEmpty(
                    MediaStore.Images.Media.insertImage(
                        context?.contentResolver,
                        qrBitmap,
                        "sample_weixin_qr_code",
                        getString(R.string.app_title) + "微信二维码"
                    )
                )
            ) {
                ToastUtils.showShort("二维码保存成功")
                dismiss()
            } else {
                ToastUtils.showShort("二维码保存异常，请手动截图")
            }
        } else {
            ToastUtils.showShort("二维码保存异常，请手动截图")
        }
    }

    companion object {
        const val IMAGE_URL =
            "https://downloads.example/Android/img/lQDP.jpg"
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun initData() {
    }

    override fun initConfig() {
        // Debouncing drops rapid repeated taps, so a double tap cannot trigger close or save twice
        // in a row.
        ClickUtils.applyGlobalDebouncing(mDatabind.closeButton) { onCloseClick(it) }
        Glide.with(mDatabind.qrCodeImage)
            .load(IMAGE_URL)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    mDatabind.qrCodeImage.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        // Wired after the load starts. If saving is tapped before the image arrives, the view is
        // still rendered as it stands.
        ClickUtils.applyGlobalDebouncing(mDatabind.saveButton) { onSaveQrCodeClick(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_started_feedback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
