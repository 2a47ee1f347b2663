/*
 * Fetches the user record for this device and caches its registration flag and totals in shared
 * preferences.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun AppViewModel.getUserByImei1() {
    val userByImei = HttpRequestManger.getInstance().getUserByImei()
    // is_register is rewritten only when code is 0; both totals are saved whenever data is
    // non-null, whatever the code.
    if (userByImei.code == 0) {
        if (userByImei.data?.is_register == 1) {
            SPStaticUtils.put("is_register", true)
        } else {
            SPStaticUtils.put("is_register", false)
        }
    }
    userByImei.data?.let { SPStaticUtils.put("current_total", it.curent_total) }
    userByImei.data?.let { SPStaticUtils.put("total", it.total) }
}
