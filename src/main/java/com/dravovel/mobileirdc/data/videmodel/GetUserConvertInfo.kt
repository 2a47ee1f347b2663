/*
 * Loads the user conversion info and parses its string payload into a JSONObject.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import org.json.JSONObject

/**
 * 获取转化用户
 */
suspend fun MainActivityViewModel.fetchUserConvertInfo(): JSONObject {

    return try {
        JSONObject(HttpRequestManger.getInstance().getUserConvertInfo().data as String)
    } catch (e: Throwable) {
        e.printStackTrace()
        // On any error, including a payload that is not a string, both flags come back as -1.
        return JSONObject().apply {
            put("is_convert_finish", -1)
            put("is_convert_user", -1)
        }
    }

}
