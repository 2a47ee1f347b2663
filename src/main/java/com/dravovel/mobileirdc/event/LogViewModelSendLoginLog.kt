/*
 * Posts a login page log, adding the content as info only when it is nonempty.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

suspend fun sendLoginLog(content: String, type: Int) {
    val data = HashMap<String, Any?>()
    if (content.isNotEmpty()) {
        data["info"] = content
    }
    HttpRequestManger.getInstance().postLog("login_page", type, data)
}
