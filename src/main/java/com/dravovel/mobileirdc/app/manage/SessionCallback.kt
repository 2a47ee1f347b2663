/*
 * Listener a session uses to report platform, connection, queue, messages, status and UI events to
 * its owner.
 */
package com.dravovel.mobileirdc.app.manage

import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import model.UiState
import org.json.JSONObject

interface SessionCallback {
    /** 当前平台 */
    fun onPlatform(platformType: PlatformType)
    /** 连接断开 */
    fun onDisconnected()
    fun onQueueEvent(queueEventConfig: QueueEventConfig)
    fun onErrorMessage(message: String)
    fun onJsonMessage(message: JSONObject)
    fun onClosed()
    fun onStatus(status: Int)
    fun onEventReceived(event: UiState)
    /**
     * The only member returning a value; the rest are one-way notifications.
     */
    fun isActive(): Boolean
    fun onConnected()

}
