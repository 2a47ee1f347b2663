/*
 * Sends an app-open analytics log on the IO dispatcher, tagged with the caller's source and
 * whether a token is stored.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openApp(source: Int) {
    withContext(Dispatchers.IO) {
        val hashMap = hashMapOf<String, Any>()
        // Login state is taken only from whether the stored token is non-empty.
        hashMap["isLogin"] = Config.getToken().isNotEmpty()
        hashMap["source"] = source
        hashMap["mod_id"] = 100004
        hashMap["tier_id"] = 1
        hashMap["set_id"] = 1
        HttpRequestManger.getInstance().postLog("100", 0, hashMap)
    }
}
