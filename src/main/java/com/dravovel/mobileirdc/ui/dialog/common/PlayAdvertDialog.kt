/*
 * Shows a full-screen popup with a banner image loaded from the bean's url and two buttons: pay,
 * which passes the bean's payKind to the listener, and close, which passes 0. Either button then
 * dismisses the popup. Callers use show or createAndShow, which build the popup with XPopup so
 * that outside taps and back presses do not close it. When isQueue is true, onCreate records the
 * show in a JSON config stored by SPStaticUtils under one key, and clearQueueShowing later resets
 * its flag. An express banner ad, once loaded, is kept in expressAd so that onDismiss can destroy
 * it.
 */
package com.dravovel.mobileirdc.ui.dialog.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.databinding.PlayAdvertDialogLayoutBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView

import org.json.JSONObject

/**
 * The constructor only stores its arguments, and all view work waits for onCreate. isQueue decides
 * whether this show is counted in the persisted config.
 */
@SuppressLint("ViewConstructor")
class PlayAdvertDialog(
    context: Context,
    private val payEntranceAppBean: PayEntranceAppBean,
    private val listener: PlayAdvertActionListener,
    private val isQueue: Boolean
) : FullScreenPopupView(context) {
    /**
     * This is null until a banner ad loads, and onDismiss destroys and clears it.
     */
    private var expressAd: TTNativeExpressAd? = null
    private lateinit var binding: PlayAdvertDialogLayoutBinding
    private lateinit var bannerCreateAdNative: TTAdNative
    private lateinit var logViewModel: LogViewModel

    /**
     * The caller implements this listener, and each callback runs on a debounced click before the
     * dialog is dismissed.
     */
    interface PlayAdvertActionListener {
        fun onPay(payKind: Int)
        fun onClose(time: Int)
    }

    override fun getImplLayoutId(): Int = R.layout.play_advert_dialog_layout

    override fun onCreate() {
        super.onCreate()
        // The LogViewModel comes from the application's ViewModel provider, not from a
        // screen-scoped owner.
        logViewModel = (context.applicationContext as App).getAppViewModelProvider()[LogViewModel::class.java]

        // contentView holds the inflated layout, so binding is usable only from here on, and any
        // method touching binding must run after onCreate.
        binding = PlayAdvertDialogLayoutBinding.bind(contentView)

        if (isQueue) {
            // 在显示对话框时读取并更新配置
            val currentConfig = getConfig()
            // apply mutates the freshly parsed object and returns it. Example: a stored count of 2
            // becomes 3, lastShowTime becomes the current epoch milliseconds, and the queue flag
            // becomes true.
            val updateConfigInfo = currentConfig.apply {
                put(LAST_SHOW_TIME_KEY, System.currentTimeMillis())
                // getInt throws JSONException if the stored config lacks this key, and the default
                // config always has it.
                put(TODAY_SHOW_COUNT_KEY, getInt(TODAY_SHOW_COUNT_KEY) + 1)
                put(QUEUE_SHOWING_KEY, true)
            }

            saveConfig(updateConfigInfo)
        }

        binding.ivBanner.let {
            Glide.with(it).load(payEntranceAppBean.url).into(it)
        }

        // Close always reports 0 to the listener, and the listener is called before dismiss().
        ClickUtils.applySingleDebouncing(binding.ivClose, 500L) {
            listener.onClose(0)
            dismiss()
        }

        // The 500 ms debounce stops a double tap from calling onPay twice.
        ClickUtils.applySingleDebouncing(binding.tvPay, 500L) {
            listener.onPay(payEntranceAppBean.payKind)
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // This releases the loaded ad, if any, and nulling the field avoids a second destroy.
        expressAd?.destroy()
        expressAd = null
    }

    companion object{
        const val LAST_SHOW_TIME_KEY = "lastShowTime"
        const val TODAY_SHOW_COUNT_KEY = "todayShowCount"
        const val QUEUE_SHOWING_KEY = "currentQueueIsShow"
        private const val CONFIG_KEY = "PlayAdvertDialogConfig"

        @SuppressLint("StaticFieldLeak")
        private var currentInstance: PlayAdvertDialog? = null

        // 默认配置
        private val defaultConfig: JSONObject = JSONObject().apply {
            put(LAST_SHOW_TIME_KEY, 0)
            put(TODAY_SHOW_COUNT_KEY, 0)
            put(QUEUE_SHOWING_KEY, false)
        }

        // 获取当前配置
        fun getConfig(): JSONObject {
            // When nothing is stored, this parses the serialized default, so the first call yields
            // lastShowTime 0, todayShowCount 0 and currentQueueIsShow false. A stored string that
            // is not valid JSON makes the JSONObject constructor throw JSONException.
            return JSONObject(SPStaticUtils.getString(CONFIG_KEY, defaultConfig.toString()))
        }

        // 保存配置
        fun saveConfig(updateConfigInfo: JSONObject) {
            SPStaticUtils.put(CONFIG_KEY, updateConfigInfo.toString())
        }

        // 重置配置，将配置重置为默认配置
        fun resetConfig(): JSONObject {
            SPStaticUtils.put(CONFIG_KEY, defaultConfig.toString())
            return defaultConfig
        }

        // 清除 currentQueueIsShow 标记
        fun clearQueueShowing() {
            // This is a read-modify-write, so lastShowTime and todayShowCount from a queued show
            // are kept and only the flag changes.
            val currentConfig = getConfig()
            val updateConfigInfo = currentConfig.apply {
                put(QUEUE_SHOWING_KEY, false)
            }
            saveConfig(updateConfigInfo)
        }

        fun show(
            context: Context,
            payEntranceAppBean: PayEntranceAppBean,
            listener: PlayAdvertActionListener,
            isQueue: Boolean = false
        ): PlayAdvertDialog {
            return createAndShow(context, payEntranceAppBean, listener, isQueue)
        }

        fun createAndShow(
            context: Context,
            payEntranceAppBean: PayEntranceAppBean,
            listener: PlayAdvertActionListener,
            isQueue: Boolean
        ): PlayAdvertDialog {
            // The popup uses no animation, is destroyed on dismiss, and ignores outside taps and
            // back presses, so the close and pay buttons are how the user leaves it.
            val view = XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PlayAdvertDialog(context, payEntranceAppBean, listener, isQueue))
                .also { it.show() }
            // asCustom returns the popup it was given, typed as its base class, so this cast
            // recovers the dialog built above.
            return view as PlayAdvertDialog
        }

        fun isShowing(): Boolean {
            // This returns false while currentInstance is null.
            return currentInstance?.isShow() ?: false
        }
    }

    /**
     * This is a lazily created map from view id to the view found for it, and only clearViewCache
     * empties it.
     */
    val viewCache by lazy { mutableMapOf<Int, View>() }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            // getOrPut is inline, so this return exits getCachedView without caching anything for
            // a missing id, and a later call searches again.
            findViewById<View>(id) ?: return null
        }
    }

    private fun loadBannerAd() {
        bannerCreateAdNative = TTAdManagerHolder.get().createAdNative(context)
        val adId = context.getString(R.string.PLAY_ADVERT_DIALOG_ID)
        // An empty ad id skips loading entirely and leaves adContainer untouched.
        if (adId.isNotEmpty()) {
            // The accepted ad size uses the screen width in dp at a 2.4:1 ratio. For example, a
            // 1080 px screen at density 3 gives 360 dp wide by 150 dp high.
            val expandWidth = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat())

            val adSlots = AdSlot.Builder()
                .setCodeId(adId)
                .setDownloadType(1)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(expandWidth.toFloat(), expandWidth / 2.4f)
                .build()
            // A load attempt is logged with code 1, a failure with -1 plus the SDK error, and a
            // success with 2.
            logViewModel.sendAdLog(1, adId)
            bannerCreateAdNative.loadBannerExpressAd(adSlots, object : TTAdNative.NativeExpressAdListener {
                override fun onError(errorCode: Int, errorMessage: String) {
                    logViewModel.sendAdLog(-1, adId, errorCode, errorMessage)
                    LogUtils.d("id: $adId loadBannerTTAd errorCode: $errorCode errorMessage: $errorMessage")
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    logViewModel.sendAdLog(2, adId)
                    // Only the first ad is used, and a null or empty list does nothing.
                    ads?.firstOrNull()?.let {
                        // Kept in a field so onDismiss can destroy it.
                        expressAd = it
                        // This sets the banner rotation interval to 30,000 ms.
                        it.setSlideIntervalTime(30 * 1000)
                        setupAdCallbacks(it)
                        it.render()
                    }
                }
            })
        }
    }

    private fun setupAdCallbacks(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {

            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {

            }

            // The rendered view replaces whatever adContainer held, so repeated renders do not
            // stack.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                binding.adContainer.let {
                    it.removeAllViews()
                    it.addView(view)
                }
            }
        })
        // This cast throws ClassCastException if the dialog was built with a context that is not
        // an Activity.
        ad.setDislikeCallback(context as Activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            override fun onCancel() {
            }

            // When the user picks a dislike reason, the ad view is removed and its container is
            // collapsed with GONE.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                binding.adContainer.let {
                    it.removeAllViews()
                    it.visibility = View.GONE
                }
            }
        })
    }
}
