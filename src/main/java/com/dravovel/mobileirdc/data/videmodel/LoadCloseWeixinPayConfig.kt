/*
 * Fetches the pay config JSON and saves its close_weixin_pay integer to preferences.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import org.json.JSONObject

internal suspend fun loadCloseWeixinPayConfig() {
    val json =
        HttpRequestManger.get().getCloudPcPayConfig()
    val jsonObject = JSONObject(json)
    // A missing or non-numeric key throws JSONException to the caller.
    SPStaticUtils.put("close_weixin_pay", jsonObject.getInt("close_weixin_pay"))
}
