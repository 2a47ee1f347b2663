/*
 * Posts a bare "card_package_page" log on the IO dispatcher that carries only the caller's start
 * time.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendCardPackagePageLog(startTime: Int){
    withContext(Dispatchers.IO){
        HttpRequestManger.getInstance().postSimpleLog("card_package_page", startTime)
    }
}
