/*
 * Manages up to three app-wide EasyFloat windows, each identified by its own tag: a queue float
 * shown in the background, a cloud game float and a gang-up float. The show methods build a window
 * whose layout callback sets up its views and click handlers. The status methods find the
 * background float by its tag and rewrite its queue_number text. The click handlers relaunch the
 * app when it is not in the foreground, and otherwise act on the top activity or post a flag.
 */
package com.dravovel.mobileirdc.app.utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.event.OnResultListener
import com.dravovel.mobileirdc.ui.dialog.common.AdvertCommonDialog
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import eventbus.EventBusManager.postFlag

object FloatViewUtils {
    /**
     * Every lookup, show and dismiss finds a window by one of these strings, so a window must be
     * shown and queried with the same constant.
     */
    private const val TAG_BY_BACKGROUND = "float_by_background"
    private const val TAG_BY_CLOUD_GAME = "float_by_cloud_game"
    private const val TAG_BY_GANG_UP = "float_by_gang_up"

    /**
     * Attached to the logout icon of the cloud game float. In the background it only brings the
     * app forward and posts no flag.
     */
    private fun onExitGameClick(view: View) {
        // The advert check applies only when isAppForeground() is true. In onFloatViewClick it runs first and
        // blocks both branches.
        if (com.blankj.utilcode.util.AppUtils.isAppForeground()) {
            if (AdvertCommonDialog.isShowing()) {
                return
            }
            postFlag("exit_the_game_by_levitating_the_ball")
        } else {
            com.blankj.utilcode.util.AppUtils.launchApp(com.blankj.utilcode.util.AppUtils.getAppPackageName())
        }
    }

    /**
     * Attached to the whole cloud game float. In the foreground it calls
     * reconnectServerDevices(true) on the top activity; otherwise it relaunches the app by its own
     * package name.
     */
    private fun onFloatViewClick(view: View) {
        if (AdvertCommonDialog.isShowing()) {
            return
        }
        if (com.blankj.utilcode.util.AppUtils.isAppForeground()) {
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as BaseActivity<*, *>
            activity.reconnectServerDevices(true)
        } else {
            com.blankj.utilcode.util.AppUtils.launchApp(com.blankj.utilcode.util.AppUtils.getAppPackageName())
        }
    }

    /**
     * Attached to the background queue float. In the foreground the click does nothing unless the
     * top activity is a BaseActivity.
     */
    private fun onQueueFloatClick(view: View) {
        if (!com.blankj.utilcode.util.AppUtils.isAppForeground()) {
            com.blankj.utilcode.util.AppUtils.launchApp(com.blankj.utilcode.util.AppUtils.getAppPackageName())
        } else {
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            if (activity !is BaseActivity<*, *>) return
            activity.showQueueDialog(true)
        }
    }

    fun isCloudGameFloatShowing(): Boolean {
        return EasyFloat.getAppFloatView(TAG_BY_CLOUD_GAME) != null
    }

    /**
     * Dismisses only when a window with this tag exists, so calling it with nothing shown does
     * nothing.
     */
    fun dismissCloudGameFloat() {
        if (EasyFloat.getAppFloatView(TAG_BY_CLOUD_GAME) != null)
            EasyFloat.dismissAppFloat(TAG_BY_CLOUD_GAME)
    }

    fun dismissGangUpFloat() {
        if (EasyFloat.getAppFloatView(TAG_BY_GANG_UP) != null)
            EasyFloat.dismissAppFloat(TAG_BY_GANG_UP)
    }

    fun dismissBackgroundFloat() {
        if (isBackgroundFloatShowing()) {
            EasyFloat.dismissAppFloat(TAG_BY_BACKGROUND)
        }
    }

    fun isGangUpFloatShowing(): Boolean {
        return EasyFloat.getAppFloatView(TAG_BY_GANG_UP) != null
    }

    fun isBackgroundFloatShowing(): Boolean {
        return EasyFloat.getAppFloatView(TAG_BY_BACKGROUND) != null
    }

    /**
     * True when any one of the three tagged windows exists.
     */
    fun isFloatShow(): Boolean = isBackgroundFloatShowing() || isCloudGameFloatShowing() || isGangUpFloatShowing()

    fun dismissAllFloat() {
        dismissBackgroundFloat()
        dismissCloudGameFloat()
        dismissGangUpFloat()
    }

    /**
     * Returns early when no background float exists, and also when its layout has no queue_number
     * view.
     */
    fun updateQueueNumberText(context: Context) {

        if (!isBackgroundFloatShowing()) return
        EasyFloat.getAppFloatView(TAG_BY_BACKGROUND)?.let {
            val queueNumberTV = it.findViewById<TextView>(R.id.queue_number) ?: return
            // Reads the QueueInfoEvent cached on disk under "queue_info". A missing entry and a
            // null waitNum both become -1.
            val queueInfoEvent: QueueInfoEvent? = com.blankj.utilcode.util.CacheDiskStaticUtils.getParcelable(
                "queue_info", ParcelableCreators.queueInfoEventCreator
            )
            val waitNumber = queueInfoEvent?.waitNum ?: -1
            // The count is shown as waitNum plus one, so a cached waitNum of 0 shows 1 between the
            // two fixed text pieces, in 14 bold against 10 for the text.
            if (waitNumber != -1) {
                SpanUtils.with(queueNumberTV)
                    .append("第")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_0d))
                    .setFontSize(10, true)
                    .appendSpace(com.blankj.utilcode.util.ConvertUtils.dp2px(2f))
                    .append("${waitNumber + 1}")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_0d))
                    .setFontSize(14, true).setTypeface(Typeface.DEFAULT_BOLD)
                    .appendSpace(com.blankj.utilcode.util.ConvertUtils.dp2px(2f))
                    .append("位")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_0d))
                    .setFontSize(10, true)
                    .create()
            } else {
                // In the -1 case a fixed message replaces the count at size 10 and is cut off with
                // an ellipsis at the end.
                queueNumberTV.text = "正在连接中"
                queueNumberTV.ellipsize = TextUtils.TruncateAt.END
                queueNumberTV.textSize = 10f
            }
        }
    }

    /**
     * Replaces only the queue text, and does nothing when no background float exists. A later
     * updateQueueNumberText call overwrites it again.
     */
    fun showDisconnectedStatus() {
        EasyFloat.getAppFloatView(TAG_BY_BACKGROUND)?.let {
            val queueNumberTV = it.findViewById<TextView>(R.id.queue_number) ?: return
            SpanUtils.with(queueNumberTV).append("连接断开").setFontSize(12, true).create()
        }
    }

    fun showQueueCompleteStatus() {
        EasyFloat.getAppFloatView(TAG_BY_BACKGROUND)?.let {
            val queueNumberTV = it.findViewById<TextView>(R.id.queue_number) ?: return
            SpanUtils.with(queueNumberTV).append("排队完成").setFontSize(12, true).create()
        }
    }

    /**
     * Receives the inflated view from EasyFloat's layout callback. It loads the game logo cropped
     * to a circle and sets the logout and whole-window click handlers.
     */
    private fun setupCloudGameFloat(currentCloudGame: SpareadGame, view: View) {
        val iconImageView = view.findViewById<ImageView>(R.id.iv_float_view_game_logo)
        Glide.with(iconImageView).load(currentCloudGame.logo)
            .apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
            .into(iconImageView)

        view.findViewById<View>(R.id.iv_float_view_game_logout)
            .setOnClickListener { onExitGameClick(it) }
        view.setOnClickListener { onFloatViewClick(it) }
    }

    /**
     * Fills the queue text first, then picks the logo from the stored connect config. An inactive
     * config gets the default drawable, and an active one loads the current cloud game logo with
     * the same drawable as the error image. With no config the logo is left unchanged.
     */
    private fun setupQueueFloat(activity: Context, view: View) {
        updateQueueNumberText(activity)
        val queueLogo = view.findViewById<ImageView>(R.id.iv_float_view_queue_logo)
        AppDatabase.getInstance().connectConfigDao().getCurrentConnectConfig()?.run {
            if (!this.isActiveState) {
                //设置默认游戏图标
                queueLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.mipmap.float_view_bg
                    )
                )
            } else {
                val currentGame =
                    AppDatabase.getInstance().connectConfigDao().getCurrentCloudGame()
                val logoIcon = currentGame?.logo ?: ""
                Glide.with(queueLogo).load(logoIcon)
                    .error(R.mipmap.float_view_bg)
                    .apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                    .into(queueLogo)
            }
        }
        // The click handler is set whether or not a connect config exists.
        view.setOnClickListener { onQueueFloatClick(it) }
    }

    fun showCloudGameFloat(activity: Activity, currentCloudGame: SpareadGame) {
        // The y offset is getScreenHeight() divided by 1.5, so 1920 gives 1280.
        val screenHalfHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 1.5F
        // The window is anchored to the end edge, with the computed y offset as its vertical
        // position.
        EasyFloat.with(activity).setTag(TAG_BY_CLOUD_GAME)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setGravity(Gravity.END, 0, screenHalfHeight.toInt())
            .setLayout(R.layout.layout_float_view_by_cloud_game) { setupCloudGameFloat(currentCloudGame, it) }
            .show()
    }

    /**
     * Uses the same placement as the cloud game float, but under the background tag and with a
     * callback registered.
     */
    fun showQueueFloatByBackGround(activity: Context, listener: OnResultListener?) {
        val screenHalfHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 1.5F
        EasyFloat.with(activity).setTag(TAG_BY_BACKGROUND)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setGravity(Gravity.END, 0, screenHalfHeight.toInt())
            .setLayout(R.layout.layout_float_view) { setupQueueFloat(activity, it) }
            .registerCallback {
                // Only isCreated is passed on, together with the background tag; msg and view are
                // unused, and a null listener skips the report.
                createResult { isCreated, msg, view ->
                    listener?.onResult(isCreated, TAG_BY_BACKGROUND)
                }

                // Refreshes the queue text again each time the window is shown, on top of the
                // refresh done while the layout is set up.
                show {
                    updateQueueNumberText(activity)
                }
            }
            .show()
    }
}
