/*
 * Forwards a notify_message log with the caller's type and parameters to the shared request
 * manager.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendNotifyMessageLog1(type:Int, params: HashMap<String, Any>){
    HttpRequestManger.getInstance().sendLog(
        "notify_message",
        type ,
        params
    )
}
