/*
 * Logout and close action names, each paired with its own numeric code.
 */
package com.dravovel.mobileirdc.app.manage

/**
 * 退出 / 关闭动作标识及对应结果码
 */
object LogoutActionCodes {
    const val LOGOUT = "logout"
    const val CLOSE = "close"

    const val LOGOUT_CODE = 457
    const val CLOSE_CODE = 456
}
