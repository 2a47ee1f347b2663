/*
 * Posts a bare "banner" log on the IO dispatcher that carries only the caller's start time.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendBannerLog(startTime: Int){
    withContext(Dispatchers.IO){
        HttpRequestManger.getInstance().postSimpleLog("banner", startTime)
    }
}
