/*
 * Listener for dispatch-center connection events: success, queue updates, JSON messages, results,
 * timeout, errors and close.
 */
package com.dravovel.mobileirdc.app.manage

import com.dravovel.mobileirdc.data.common.QueueEventConfig
import org.json.JSONException
import org.json.JSONObject

interface DispatchCenterCallback {
    fun onConnectSuccess()
    fun onQueueEvent(queueEventConfig: QueueEventConfig)
    fun onMessage(message: JSONObject)
    fun onClosed()
    /**
     * Implementations may throw JSONException while reading json.
     */
    @Throws(JSONException::class)
    fun onResult(result: Boolean, json: JSONObject)
    fun onTimeout()
    fun onError(status: Int)
}
