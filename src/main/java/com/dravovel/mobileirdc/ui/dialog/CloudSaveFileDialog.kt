/*
 * Shows a centered prompt for uploading a cloud save, and shows the last upload time only when the
 * stored save belongs to the current game. show builds it with no animation, no status or
 * navigation bar, and with back presses and outside taps ignored, then returns the instance so the
 * caller can later call refreshUploadState. onCreate binds the views and leaves the upload button
 * disabled and grey, and refreshUploadState toggles it afterwards. Clicks, dismissal and the
 * popup's onShow are reported to the optional SaveFileCallback.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UserSaveFileInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.LayoutKt

/**
 * 云存档上传提示
 */
@SuppressLint("ViewConstructor")
class CloudSaveFileDialog(
    context: Context,
    private val userSaveFileInfo: UserSaveFileInfo?,
    private val currentGameId: Int,
    private val saveFileCallback: SaveFileCallback? = null,
) : CenterPopupView(context) {

    /**
     * Both lateinit fields are assigned only in onCreate. Anything that reads them before then
     * throws UninitializedPropertyAccessException, including the block refreshUploadState posts.
     */
    private lateinit var dialogSaveFileUploadMessage: View

    private lateinit var dialogSaveFileUploadView: View

    /**
     * The popup is closed through the framework first, and only then is the callback told. The
     * close button reaches this method too.
     */
    override fun dismiss() {
        super.dismiss()
        saveFileCallback?.dismiss()
    }

    /**
     * onDismissed is forwarded from this override, separately from dismiss() in dismiss.
     */
    override fun onShow() {
        super.onShow()
        saveFileCallback?.onDismissed()
    }

    override fun onCreate() {

        super.onCreate()
        dialogSaveFileUploadMessage = findViewById(R.id.dialog_save_file_upload_message)
        dialogSaveFileUploadView = findViewById(R.id.dialog_save_file_upload_tv)
        val dialogSaveFileArchiveView = findViewById<TextView>(R.id.tv_archive_info)
        val dialogSaveFileLastPromptView = findViewById<TextView>(R.id.tv_archive_info_prompt)
        val layoutArchiveView = findViewById<View>(R.id.layout_archive)

        // With no save info, or a save that belongs to another game, the last-upload area is
        // hidden and the prompt is shown in its place. For example, currentGameId 7 with a save
        // whose gameId is 3 takes this branch.
        if (userSaveFileInfo == null || userSaveFileInfo.gameId != currentGameId) {
            dialogSaveFileLastPromptView.visibility = View.VISIBLE
            layoutArchiveView.visibility = View.GONE
            dialogSaveFileUploadView.isEnabled = false
            val shape = GradientDrawable()
            shape.shape = LayoutKt.rectangleShape()
            shape.cornerRadius = LayoutKt.dpToPx(5)
            shape.setColor(Color.parseColor("#FF9E9E9E"))
            dialogSaveFileUploadView.background = shape
        } else {
            layoutArchiveView.visibility = View.VISIBLE
            dialogSaveFileLastPromptView.visibility = View.GONE

            // Builds two spans in one TextView, a 12dp label in color_60_white followed by the
            // time in white. updateTime is parsed with the 'T'-separated pattern and printed again
            // to the minute, which drops the seconds.
            SpanUtils.with(dialogSaveFileArchiveView)
                .append("最近一次上传时间: ")
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_60_white))
                .append(
                    TimeUtils.date2String(
                        TimeUtils.string2Date(userSaveFileInfo.updateTime, "yyyy-MM-dd'T'HH:mm:ss"),
                        "yyyy-MM-dd HH:mm"
                    )
                )
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .create()

            val shape = GradientDrawable()
            shape.shape = LayoutKt.rectangleShape()
            shape.cornerRadius = LayoutKt.dpToPx(10)
            shape.setColor(Color.parseColor("#4D000000"))
            layoutArchiveView.background = shape
        }

        // Runs after either branch, so the upload button is disabled and grey here even when a
        // matching save exists. Only refreshUploadState with a nonzero state enables it.
        dialogSaveFileUploadMessage.visibility = View.VISIBLE
        dialogSaveFileUploadView.isEnabled = false
        val shape = GradientDrawable()
        shape.shape = LayoutKt.rectangleShape()
        shape.cornerRadius = LayoutKt.dpToPx(5)
        shape.setColor(Color.parseColor("#FF9E9E9E"))
        dialogSaveFileUploadView.background = shape

        // 设置多个 View 的点击监听器
        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(
                findViewById(R.id.dialog_save_file_close_rv),
                findViewById(R.id.dialog_save_file_upload_tv)
            )
        ) { view ->
            when (view.id) {
                R.id.dialog_save_file_close_rv -> {
                    dismiss()
                }

                // Upload only notifies the callback and leaves the dialog open, so closing it
                // afterwards is up to the callback.
                R.id.dialog_save_file_upload_tv -> {
                    saveFileCallback?.onUpload()
                }
            }
        }
    }
    
    val viewCache = mutableMapOf<Int, View>()
    
    /**
     * 清除View缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Caches non-null lookups only, so a missing id is searched again on each call. Cached views
     * stay until clearViewCache runs.
     */
    fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }


    /**
     * The work is posted to the main handler, so any thread may call this, and the change lands on
     * a later main-loop pass. State 0 shows the message and greys and disables the button. Any
     * other value, such as 1, hides the message, enables the button and gives it the second fill
     * colour. A call made before onCreate has bound the views fails inside the posted block.
     */
    fun refreshUploadState(
        state: Int
    ) {
        ThreadUtils.getMainHandler().post {
            if (state == 0) {
                dialogSaveFileUploadMessage.visibility = View.VISIBLE
                dialogSaveFileUploadView.isEnabled = false
                val shape = GradientDrawable()
                shape.shape = LayoutKt.rectangleShape()
                shape.cornerRadius = LayoutKt.dpToPx(5)
                shape.setColor(Color.parseColor("#FF9E9E9E"))
                dialogSaveFileUploadView.background = shape
            } else {
                dialogSaveFileUploadMessage.visibility = View.GONE
                dialogSaveFileUploadView.isEnabled = true
                val shape = GradientDrawable()
                shape.shape = LayoutKt.rectangleShape()
                shape.cornerRadius = LayoutKt.dpToPx(5)
                shape.setColor(Color.parseColor("#FFF9DD4A"))
                dialogSaveFileUploadView.background = shape
            }
        }
    }


    override fun getImplLayoutId(): Int =
        R.layout.dialog_cloud_save_file

    companion object {
        fun show(
            context: Context,
            userSaveFileInfo: UserSaveFileInfo?,
            currentGameId: Int,
            saveFileCallback: SaveFileCallback,
        ): CloudSaveFileDialog {
            // asCustom returns the popup it was given, so the cast on return applies to this same
            // CloudSaveFileDialog.
            val asCustom = XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .asCustom(
                    CloudSaveFileDialog(
                        context,
                        userSaveFileInfo,
                        currentGameId,
                        saveFileCallback
                    )
                )
            asCustom.show()
            return asCustom as CloudSaveFileDialog;
        }
    }

    /**
     * dismiss follows the dialog's own dismiss(), onDismissed is sent from the popup's onShow, and
     * onUpload comes from the upload button.
     */
    interface SaveFileCallback {

        fun dismiss();

        fun onDismissed();

        fun onUpload();

        fun onShow();
    }

}
