/*
 * Shows a full-screen prompt that asks whether to leave the queue, with a quit button, a use-card
 * button and a banner ad. create() builds the popup through XPopup and shows it. onCreate then
 * finds the ad container, starts the ad request, styles the views and wires the buttons. The ad
 * flow runs from initBannerAd to loadBannerAd, then to the load callback, which calls setupAd and
 * render, and on render success the ad view is placed into layoutAdBanner. expressAd is shared by
 * the load callback, the dislike callback and onDismiss, and each of the last two destroys the ad
 * and sets the field to null.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import com.dravovel.mobileirdc.app.utils.viewModels
import com.dravovel.mobileirdc.event.LogViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.timmy.customlayout.shapeRectangle

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *  排队 - 是否离开排队
 */
@SuppressLint("ViewConstructor")
class QueueQuitStayDialog(
    context: Context,
    private val quitQueue: () -> Unit,
    private val userFastQueue: () -> Unit
) : FullScreenPopupView(context) {

    /**
     * Holds the loaded ad. It is set in onNativeExpressAdLoad and cleared by the dislike callback
     * or onDismiss, and null means there is nothing to destroy.
     */
    private var expressAd: TTNativeExpressAd? = null
    /**
     * Assigned in initBannerAd just before loadBannerAd reads it.
     */
    private lateinit var bannerTTAdNative: TTAdNative

    /**
     * Must be assigned in onCreate before initBannerAd, because the render and dislike callbacks
     * write into it.
     */
    private lateinit var layoutAdBanner: FrameLayout

    private val logViewModel: LogViewModel by viewModels()

    /**
     * Only render success and dislike change the UI; click, show and render failure do nothing, so
     * a failed render leaves the container empty.
     */
    private fun setupAd(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(v: View?, type: Int) {}

            override fun onAdShow(v: View?, type: Int) {}

            override fun onRenderFail(view: View?, p1: String?, p2: Int) {}

            override fun onRenderSuccess(view: View?, p1: Float, p2: Float) {
                // Clearing first means a repeated render success replaces the ad view rather than
                // stacking a second one.
                layoutAdBanner.removeAllViews()
                layoutAdBanner.addView(view)
            }
        })
        setupDislikeCallback(ad)
    }

    private fun setupDislikeCallback(ad: TTNativeExpressAd) {
        // The context is cast to Activity, so this dialog must be built from an Activity context
        // or the cast throws ClassCastException.
        ad.setDislikeCallback(
            context as Activity,
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    // The user dismissed the ad. The view is cleared and the ad destroyed, and
                    // nulling the field stops onDismiss from destroying it again.
                    layoutAdBanner.removeAllViews()
                    expressAd?.destroy()
                    expressAd = null
                }

                override fun onCancel() {}

                override fun onShow() {}
            })
    }

    /**
     * Used for corner radii and stroke widths, so shapes scale with the AutoSize density.
     */
    private fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue);
    }

    /// 创建广告对象并加载Banner广告
    private fun initBannerAd() {
        bannerTTAdNative = TTAdManagerHolder.get().createAdNative(context)
        loadBannerAd()
    }

    /// 加载Banner广告
    private fun loadBannerAd() {
        // The screen width in px is converted to dp, and the height is half of it. For example,
        // 1080 px at density 3 gives 360 dp by 180 dp.
        val adWidth = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat())
        val adHeight = adWidth / 2
        val stringArray = context.resources.getStringArray(R.array.QUEUE_QUIT_STAY_ID)
        // The modulo maps the random number into 0 until size, so with 3 IDs a draw of 7 gives
        // index 1. The array must not be empty, since its size is the divisor.
        val queueQuitStayId = stringArray[(0..Int.MAX_VALUE).random() % stringArray.size]
        // An empty ID skips the request and all reporting, so no ad appears.
        if (queueQuitStayId.isNotEmpty()) {
            val adSlot = AdSlot.Builder()
                .setCodeId(queueQuitStayId)
                .setDownloadType(1)
                .setAdCount(1)
                // 期望模板广告view的size
                .setExpressViewAcceptedSize(
                    adWidth.toFloat(),
                    adHeight.toFloat()
                )
                .build()
            // The request is reported before loading starts. The error path reports again with
            // code and message, and the success path reports before the list is checked.
            logViewModel.reportAdLoad(1, queueQuitStayId)

            bannerTTAdNative.loadBannerExpressAd(
                adSlot,
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, msg: String) {
                        logViewModel.reportAdLoad(
                            -1,
                            queueQuitStayId,
                            code,
                            msg
                        )
                        LogUtils.d("id: $queueQuitStayId loadBannerTTAd errorCode: $code errorMessage: $msg")
                    }

                    /// 广告加载成功回调
                    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                        logViewModel.reportAdLoad(2, queueQuitStayId)
                        // An empty result still counts as a reported load but leaves expressAd
                        // null.
                        if (ads.isNullOrEmpty()) return
                        val ad = ads[0]
                        expressAd = ad
                        // The slide interval is set to 30 * 1000, which is 30000, before
                        // rendering.
                        ad.setSlideIntervalTime(30 * 1000)
                        // Listeners are attached before render() so the render-success callback is
                        // not missed.
                        setupAd(ad)
                        expressAd?.render()
                    }
                })
        }
    }

    /// 初始化视图
    override fun onCreate() {
        // layoutAdBanner is bound next, before initBannerAd, because the ad callbacks depend on
        // it.
        super.onCreate()
        /**
         *  获取广告布局
         */
        layoutAdBanner = findViewById(R.id.layout_ad_banner)
        initBannerAd()
        /**
         *  Dialog根布局
         */
        findViewById<View>(R.id.dialog_root_layout).apply {
            // The root gets a white rounded rectangle built in code in place of a layout drawable.
            GradientDrawable().apply {
                /// 背景色
                setColor(ContextCompat.getColor(context, R.color.white))
                /// 圆角半径
                cornerRadius = dpToPx(12f).toFloat()
                /// 形状
                shape = shapeRectangle
            }.let {
                background = it
            }
        }

        /**
         * 关闭按钮
         */
        findViewById<View>(R.id.iv_close)
            .setOnClickListener {
                // Closing only dismisses, and neither quitQueue nor userFastQueue runs.
                dismiss()
            }

        /**
         * 标题文本
         */
        findViewById<TextView>(R.id.tv_title).apply {
            text = "使用秒进卡可以更快进入游戏哦"
            setTextColor(ContextCompat.getColor(this@apply.context, R.color.color_3c))
            textSize = 17f
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER
        }

        /**
         * 消息文本
         */
        findViewById<TextView>(R.id.tv_message).apply {
            text = "平台游戏24小时无限使用"
            setTextColor(ContextCompat.getColor(this@apply.context, R.color.color_87))
            textSize = 12f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            gravity = Gravity.CENTER
        }

        /**
         * 退出排队
         */
        findViewById<TextView>(R.id.btn_quit).apply {
            text = "退出排队"
            textSize = 12f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(this@apply.context, R.color.color_35))
            setOnClickListener {
                dismiss()
                // dismiss is called before the caller's quit action runs.
                quitQueue()
            }
            // The quit button gets a white fill with a 1 dp grey stroke, while the use-card button
            // below gets a yellow fill and no stroke.
            GradientDrawable().apply {
                /// 背景色
                setColor(ContextCompat.getColor(context, R.color.white))
                /// 描边颜色和宽度
                setStroke(dpToPx(1f), Color.parseColor("#9E9E9E"))
                /// 圆角半径
                cornerRadius = dpToPx(19f).toFloat()
                /// 形状
                shape = shapeRectangle
            }.let {
                background = it
            }
        }

        /**
         * 立即使用
         */
        findViewById<TextView>(R.id.btn_user_card).apply {
            text = "立即使用"
            textSize = 12f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(this@apply.context, R.color.color_0d))
            setOnClickListener {
                // Same order as quit: the popup is dismissed first, then the caller's action runs.
                dismiss()
                userFastQueue()
            }
            GradientDrawable().apply {
                /// 背景色
                setColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                /// 圆角半径
                cornerRadius = dpToPx(19f).toFloat()
                /// 形状
                shape = shapeRectangle
            }.let {
                background = it
            }
        }
    }

    /// 释放广告
    override fun onDismiss() {
        super.onDismiss()
        // The safe call covers the cases where no ad loaded or the dislike callback already
        // destroyed it.
        expressAd?.destroy()
        expressAd = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_queue_quit_stay
    }

    companion object {
        fun create(
            context: Context,
            quitQueue: () -> Unit,
            userFastQueue: () -> Unit
        ): QueueQuitStayDialog {
            // Touching outside and the back key are both disabled, so only the close, quit and
            // use-card buttons can dismiss the popup. show() returns the popup, which is cast back
            // to this type.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    QueueQuitStayDialog(context, quitQueue, userFastQueue)
                ).show() as QueueQuitStayDialog
        }
    }

}
