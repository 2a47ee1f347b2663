/*
 * Loads the WhaleCloud SDK once per process. Each initSdk call stores its listener, and
 * SdkCallback forwards the SDK result to it. After a successful load, later calls skip loading and
 * report success at once.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.kaopu

import android.app.Application
import com.zjrx.jyengine.WhaleCloud

object KaoPuSdk {
    private const val serverUrl: String = "https://os.yun.kaopuyun.com:8013/"
    private const val appKey: String = "YOUR_KAOPU_APP_KEY"
    /**
     * Only the most recent caller's listener gets the result, because each initSdk call overwrites
     * it.
     */
    private var sdkListener: WhaleCloud.OnSdkListener? = null
    /**
     * This is set only on success, so a failed load makes the next initSdk call start loading
     * again.
     */
    private var sdkLoaded = false
    fun initSdk(
        application: Application,
        kaoPuToken: String,
        sn: String,
        whaleCloudOnSdkListener: WhaleCloud.OnSdkListener
    ) {
        sdkListener = whaleCloudOnSdkListener;
        if (!sdkLoaded) {
            WhaleCloud.getInstance().sdkLoading(
                application,
                appKey,
                serverUrl,
                kaoPuToken,
                sn,
                SdkCallback()
            )
        } else {
            whaleCloudOnSdkListener?.onSdkSucc()
        }
    }

    /**
     * Results that arrive after this are dropped. sdkLoaded is left unchanged.
     */
    fun clearListener() {
        sdkListener = null;
    }

    class SdkCallback : WhaleCloud.OnSdkListener {
        override fun onSdkFail(code: Int, errMessage: String) {
            sdkListener?.onSdkFail(code, errMessage)
        }

        override fun onSdkSucc() {
            sdkLoaded = true
            sdkListener?.onSdkSucc();
        }
    }
}
