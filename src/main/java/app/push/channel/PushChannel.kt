/*
 * Contract for a push channel: start it with a debug flag, and clear its notifications.
 */
package app.push.channel

import android.content.Context

interface PushChannel {

    /**
     * 初始化推送通道
     */
    fun initPush(context: Context, debugMode: Boolean)

    /**
     * 清除消息通知
     */
    fun clearNotifications(context: Context)

}
