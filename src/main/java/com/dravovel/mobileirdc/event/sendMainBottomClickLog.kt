/*
 * Sends the click value as a "bottom_click" log through the shared HttpRequestManger.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMainBottomClickLog(clickValue: Int) {
    HttpRequestManger.getInstance().sendLog("bottom_click", clickValue)
}
