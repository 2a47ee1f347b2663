/*
 * Starts JPush and the Heytap (OPPO) push SDK through the PushChannel contract and clears JPush
 * notifications on request. Being an object, it is one shared instance with no mutable state.
 */
package app.push.channel

import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.heytap.msp.push.HeytapPushManager
import com.vivo.push.PushClient

/**
 * 极光（JPush/Jiguang）推送通道的封装类，使用单例模式实现。
 */
object JPushChannel : PushChannel {

    const val LOG_TAG = "JIGUANG-JPush"

    /**
     * 初始化推送通道。
     * @param context 上下文对象。
     * @param debugMode 是否开启调试模式。
     */
    override fun initPush(context: Context, debugMode: Boolean) {
        JPushInterface.setDebugMode(debugMode)
        JPushInterface.init(context)
        HeytapPushManager.init(context, debugMode)

        // Only in debug mode, logs the JPush registration ID plus VIVO and OPPO channel support;
        // the VIVO client is fetched from PushClient.getInstance on each read.
        if (debugMode) {
            Log.d(LOG_TAG, "RegistrationID: ${JPushInterface.getRegistrationID(context)}")
            Log.d(LOG_TAG, "是否支持VIVO厂商通道: ${PushClient.getInstance(context).isSupport}")
            Log.d(LOG_TAG, "VIVO regId: ${PushClient.getInstance(context).regId}")
            Log.d(LOG_TAG, "是否支持OPPO厂商通道: ${HeytapPushManager.isSupportPush()}")
        }
    }

    /**
     * 清除所有消息通知。
     * @param context 上下文对象。
     */
    override fun clearNotifications(context: Context) {
        JPushInterface.clearAllNotifications(context)
    }
}
