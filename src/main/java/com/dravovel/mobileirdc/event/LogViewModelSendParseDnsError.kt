/*
 * Sends a parse_dns_error log with the failing URL and a caller-chosen type.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendParseDnsError(url:String, isCloudPc:Boolean?,type:Int){
    val params = HashMap<String, Any>()
    params["url"] = url
    // The isCloudPc key is left out when the flag is null.
    isCloudPc?.let {
        params["isCloudPc"] = isCloudPc
    }
    HttpRequestManger.getInstance().sendLog(
        "parse_dns_error",
        type ,
        params
    )
}
