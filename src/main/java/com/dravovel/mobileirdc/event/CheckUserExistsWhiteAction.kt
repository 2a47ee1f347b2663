/*
 * Asks the backend whether an account is on the whitelist and stores the boolean answer in the
 * view model's pendingFlag.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import org.json.JSONObject

/**
 * 检查用户是否在白名单中。
 *
 * 响应的 data 是 JSON 字符串，取其中的布尔字段 `exists`；data 为空时视为 `false`。
 */
internal suspend fun getCheckUserExistsWhite(account: String, model: AppViewModel) {
    val manger = HttpRequestManger.getInstance()
    val result = manger.checkUserExists(account)
    // Non-empty data must be a JSON object holding an exists key, or getBoolean throws a
    // JSONException.
    if (result.data.isNotEmpty()) {
        model.pendingFlag.value = JSONObject(result.data).getBoolean("exists")
    } else {
        model.pendingFlag.value = false
    }
}
