/*
 * Loads and shows reward video ads through the TT ad SDK. loadRewardVideo builds an AdSlot and
 * asks a cached TTAdNative to load it. RewardLoadListener shows the ad once it has loaded and
 * attaches RewardInteractionListener, which passes each SDK event on to the caller's
 * SimpleAdListener. The TTAdNative stays in adNative across loads until the close or complete
 * callback clears it through setAdNative. The next load then creates a fresh one.
 */
package com.dravovel.mobileirdc.ext.advertise

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import java.lang.ref.WeakReference

class RewardVideoAdProvider : AdProvider {
    /**
     * Cached loader. While it is null, the next loadRewardVideo creates one from
     * TTAdManagerHolder.
     */
    private var adNative: TTAdNative? = null

    override fun destroy() {
    }

    override fun setAdListener(listener: AdEventListener) {
    }

    override fun init(context: Context) {
        // Checks the SDK's own success flag, so repeated init calls don't run
        // TTAdManagerHolder.init again.
        if (!TTAdSdk.isInitSuccess()) {
            TTAdManagerHolder.init(context);
        }
    }

    override fun getTag(): String {
        return AdConstants.SLOT_TAG
    }


    override fun showBanner(context: Context, adId: String, parentView: ViewGroup, listener: SimpleAdListener){
    }
    override fun loadRewardVideo(context: Context, posId: String, listener: SimpleAdListener){
        // Held weakly, so the SDK listener chain does not keep the Context reachable.
        val reference = WeakReference(context)

        // The stored user's id goes into the slot through setUserID.
        val userId = AppDatabase.getInstance().userDao().user().userId

        // Reuses the cached loader, which is reset to null after an ad closes or finishes playing.
        if (adNative==null){
            val ttadManager = TTAdManagerHolder.getAdManager()
            adNative = ttadManager.createAdNative(reference.get())
        }

        // posId is used both as the code id and as the media extra.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(posId)
            .setSupportDeepLink(true)//setSupportDeepLink: 此方法用来开启DeepLink调用
            .setDownloadType(1)
            .setUserID(userId)//setUserId用来标记用户ID
            .setMediaExtra(posId)
            .setOrientation(1)     // 1: 竖屏
            .build()

        adNative?.loadRewardVideoAd(adSlot, RewardLoadListener(listener,reference,this))
    }

    /**
     * Receives the load result and passes it to listener. It keeps provider so the interaction
     * callbacks can clear its cached loader.
     */
    class RewardLoadListener(private val listener: SimpleAdListener, private val reference: WeakReference<Context>, private val provider: RewardVideoAdProvider): TTAdNative.RewardVideoAdListener
    {
        override fun onError(code: Int, message: String) {
            listener.onAdError(code,message)
        }

        // Reports loaded first, then shows the ad with the weakly held context cast to Activity,
        // and only then attaches the interaction listener.
        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            listener.onAdLoaded()
            ad?.showRewardVideoAd(reference.get() as Activity?)

            ad?.setRewardAdInteractionListener(RewardInteractionListener(listener,provider))
        }

        override fun onRewardVideoCached() {
            LogUtils.d("onRewardVideoCached")
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            provider.destroy()
            LogUtils.d("onRewardVideoCached with param")
        }

        // Maps each SDK interaction callback onto the matching SimpleAdListener method.
        class RewardInteractionListener(private val listener: SimpleAdListener, private val provider: RewardVideoAdProvider):
            TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                listener.onAdShown()
            }

            override fun onAdVideoBarClick() {
                listener.onAdBarClick()
            }

            /**
             * Closing drops the cached loader, so the next load creates a new TTAdNative.
             */
            override fun onAdClose() {
                listener.onAdClosed()
                provider.setAdNative(null)
            }

            override fun onVideoComplete() {
                listener.onVideoComplete()
                provider.setAdNative(null)
            }

            /**
             * The SDK supplies no code here, so 0 and a fixed message are reported.
             */
            override fun onVideoError() {
                listener.onAdError(0, "onRewardVideoAdLoad_onVideoError")
            }

            /**
             * Only the verified flag is passed on. Amount, name and error details are dropped.
             */
            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
                listener.onRewardVerify(rewardVerify)
            }

            override fun onSkippedVideo() {
                listener.onVideoSkipped()
            }
        }

    }

    /**
     * Returns the cached loader. It is null before the first load and after a close or complete.
     */
    fun getAdNative(): TTAdNative? {
        return adNative
    }


    /**
     * Builds a TTAdConfig from string resources, with SDK notifications and debug mode turned off.
     */
    fun createAdConfig(context: Context): TTAdConfig? {
        val appId = context.resources.getString(R.string.TT_AD_APP_ID);

        var ttAdConfig =  TTAdConfig.Builder()
            .appId(appId) // appId(appId) 你申请的媒体ID
            .useTextureView(true) //使用TextureView控件播放视频
            .allowShowNotify(false) //是否允许sdk展示通知栏提示
            .appName(context.getString(R.string.app_name))
            .debug(false)
            // 允许直接下载的网络类型
            .directDownloadNetworkType(4, 3)
            .supportMultiProcess(true) // 是否支持多进程，true支持
            .needClearTaskReset()
            .build()

        return ttAdConfig
    }

    /**
     * The interaction listener calls this with null to reset the cached loader.
     */
    fun setAdNative(ttan: TTAdNative?) {
        adNative = ttan
    }
}
