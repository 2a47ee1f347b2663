/*
 * Sends a "play_hindrance" event carrying the given integer through the shared HTTP request
 * manager.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

class CloudTencentViewModelSendHindrance(private val value: Int) {

    suspend fun run() {
        HttpRequestManger.getInstance().reportEvent("play_hindrance", value)
    }
}
