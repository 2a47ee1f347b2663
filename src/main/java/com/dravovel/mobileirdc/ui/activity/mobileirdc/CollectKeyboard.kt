/*
 * Sends a collect request for the given id and hot-key type and ignores the server's reply.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun collectKeyboard(id: Int, hotKeyType: Int) {
    val manger = HttpRequestManger.getInstance()

    manger.collectHotKey(id, hotKeyType)
}
