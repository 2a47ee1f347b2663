/*
 * Callbacks for login outcomes, logout and token expiry; implementers also supply an OpenID
 * string.
 */
package com.dravovel.mobileirdc.ui.dialog

/**
 * 登录状态监听接口
 */
interface LoginStateListener {
    fun onLoginSuccess()
    fun onLoginCancel()
    fun onLoginFailed(code: String)
    fun onLogout()
    fun onTokenExpired()
    /**
     * 获取OpenID字符串
     */
    fun getOpenIdStr(): String
}
