/*
 * Passes only the new_user_product_key event name and the given code to reportEventCode.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendNewUserProductLog(code: Int) {
    HttpRequestManger.getInstance().reportEventCode("new_user_product_key", code)
}
