/*
 * Logout response holder whose fields default to zero or empty.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 退出登录接口返回的模型
 */

@Keep
class MobileirdcLogoutResult {
    var code = 0
    var timeValue: Long = 0L
    var sessionStr: String = ""
}
