/*
 * Asks the server whether a game account was bought and stores the result in isBuyAccount.
 */
package com.dravovel.mobileirdc.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import org.json.JSONObject

/**
 * 游戏账号是否购买过
 */
suspend fun GameDetailViewModel.loadHasBuyGameAccount(buyGameId: String) {
    val data = HttpRequestManger.instance.queryIsBuyAccount(buyGameId).data
    // A null or empty body is treated as not bought.
    if (!data.isNullOrEmpty()) {
        // getBoolean throws JSONException if the body is not a JSON object or buy_status is
        // missing or not boolean.
        val json = JSONObject(data)
        isBuyAccount.value = json.getBoolean("buy_status")
    } else {
        isBuyAccount.value = false
    }
    // Logs the raw body, even when null.
    LogUtils.i("getIsBuyAccount", data)
}
