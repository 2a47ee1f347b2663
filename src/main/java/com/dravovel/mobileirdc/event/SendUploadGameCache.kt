/*
 * Uploads payment and store status codes plus the reconnect flag as the
 * mobileirdc_upload_game_cache event of the caller's type.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

//游戏缓存信息统计上报
suspend fun sendUploadGameCache(
    payTypeL: Int?,
    payCodeL: Int?,
    storeStatusL: Int?,
    payErrorCode: Int?,
    model: LogViewModel, eventType: Int
) {
    val objMap = HashMap<String, Any?>()
    if (payTypeL != null) {
        objMap["payType"] = payTypeL
    }
    if (payCodeL != null) {
        objMap["payCode"] = payCodeL
    }
    if (storeStatusL != null) {
        objMap["storeStatus"] = storeStatusL
    }
    // Unlike the other codes, -1 also drops this key, as null does.
    if (payErrorCode != null && payErrorCode != -1) {
        objMap["pay_errorCode"] = payErrorCode
    }
    // Always sent; false when connectConfig is null.
    objMap["is_reconnect"] = model.connectConfig?.isReconnect == true
    HttpRequestManger.getInstance().uploadEventLog("mobileirdc_upload_game_cache", eventType, objMap)
}
