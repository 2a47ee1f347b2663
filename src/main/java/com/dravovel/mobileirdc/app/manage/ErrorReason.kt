/*
 * String tags identifying which step failed: login, device lookup, session or desktop creation,
 * token fetch, or desktop loss.
 */
package com.dravovel.mobileirdc.app.manage

/**
 * 错误原因标识
 */
object ErrorReason {
    const val LOGIN_ERROR = "login_error"
    const val REQUEST_LAST_DEV_ERROR = "request_last_dev_error"
    const val REQUEST_DEV_ERROR = "request_dev_error"
    const val CREATE_SESSION_ERROR = "create_session_error"

    /**
     * Desktop creation has separate timeout and error tags, so callers can tell them apart.
     */
    const val CREATE_DESKTOP_TIMEOUT = "create_desktop_timeout"
    const val CREATE_DESKTOP_ERROR = "create_desktop_error"
    const val GET_THIRD_PARTY_TOKEN_ERROR = "get_third_party_token_error"

    const val CREATE_SESSION_TIMEOUT_LOGOUT = "create_session_timeout_logout"

    const val REASON_DESKTOP_LOST = "reason_desktop_lost"
}
