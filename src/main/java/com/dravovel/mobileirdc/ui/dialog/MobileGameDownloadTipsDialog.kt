/*
 * Shows a centered popup that describes one game and lets the user pick a download entry, then
 * confirms it to a caller-supplied listener once storage permission is granted. onCreate binds the
 * layout, hands it the game, a click proxy and download info parsed from the game's
 * androidApkDownloadUrl field. The layout's click binding calls DownloadInfoListener, which runs
 * the permission request. Only a grant dismisses the dialog and reports the game and chosen info.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.DialogMobileGameDownloadTipsBinding
import com.lxj.xpopup.core.CenterPopupView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class MobileGameDownloadTipsDialog(context: Context) : CenterPopupView(context) {

    /**
     * Only this constructor sets the lateinit fields. A dialog built with the one-argument
     * constructor throws UninitializedPropertyAccessException once onCreate reads spareadGame.
     */
    constructor(context: Context, spareadGame: SpareadGame, mobileGameDownloadTipsDialogListener: OnDownloadTipsListener) : this(context) {
        this.spareadGame = spareadGame
        this.mobileGameDownloadTipsDialogListener = mobileGameDownloadTipsDialogListener
    }

    private lateinit var spareadGame: SpareadGame

    private lateinit var mobileGameDownloadTipsDialogListener: OnDownloadTipsListener

    override fun onCreate() {
        super.onCreate()
        // DataBindingUtil.bind can yield null, so every later binding access uses a safe call and
        // is simply skipped then.
        val binding = DataBindingUtil.bind<DialogMobileGameDownloadTipsBinding>(contentView)
        binding?.game = spareadGame
        binding?.clickProxy = DownloadInfoListener()

        // A null value becomes an empty string, so the JSON parse below is not attempted and
        // downloadInfo stays unset.
        val url = spareadGame.androidApkDownloadUrl ?: ""
        binding?.logo?.let {
            // Corners are rounded with radius 8 and margin 0 on the top edge only.
            Glide.with(context).load(spareadGame.logo).apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.TOP))).into(it)
        }
        // The field's text is treated as JSON for MobileGameDownloadInfo. A parse failure is only
        // printed, leaving downloadInfo unset while the rest of the dialog still works.
        if (url.isNotEmpty()) try {
            val info = GsonUtils.fromJson(url, MobileGameDownloadInfo::class.java)
            binding?.downloadInfo = info
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding?.close?.setOnClickListener {
            dismiss()
        }
    }

    private fun startDownloadWithPermission(mobileGameDownloadInfo: MobileGameDownloadInfo) {
        // The rationale handler always asks again. A grant dismisses first, then notifies the
        // listener with the stored game and the chosen info. Any denial only shows a short toast
        // and leaves the dialog open.
        PermissionUtils.permission(PermissionConstants.STORAGE).rationale { _, shouldRequest -> shouldRequest.again(true) }.callback(object : PermissionUtils.FullCallback{
            override fun onGranted(permissionsGranted: MutableList<String>) {
                dismiss()
                mobileGameDownloadTipsDialogListener.onDownloadConfirmed(spareadGame, mobileGameDownloadInfo)
            }

            override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                ToastUtils.showShort("没有存储app的权限")
            }

        }).request()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mobile_game_download_tips
    }

    /**
     * Inner, so the layout's click proxy can reach this dialog's private permission flow.
     */
    inner class DownloadInfoListener {
        fun onDownloadInfoSelected(mobileGameDownloadInfo: MobileGameDownloadInfo) {
            startDownloadWithPermission(mobileGameDownloadInfo)
        }
    }

    interface OnDownloadTipsListener {
        fun onDownloadConfirmed(spareadGame: SpareadGame, mobileGameDownloadInfo: MobileGameDownloadInfo)
    }
}
