/*
 * Uploads a pay error log carrying only the given type.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendPayLog(type:Int){
    HttpRequestManger.getInstance().uploadErrorLog("pay", type)
}
