/*
 * Collects analytics field names, plus two fixed integer values, as constants grouped by feature:
 * game acceleration, sharing, upgrade and heartbeat.
 */
package com.dravovel.mobileirdc.event

object StatKeys {
    /**
     * 游戏加速埋点字段及固定值
     */
    const val RESIDENCE_TIME = "residence_time"
    /**
     * Same string as BTN_ID_ALT, so both constants name one field.
     */
    const val BTN_ID = "btn_id"
    /**
     * Fixed integer values sent with the keys above.
     */
    const val VALUE_ONE = 1
    const val VALUE_TWO = 2
    const val GET_NUMBER = "get_number "
    const val SOURCE_ID = "source_id"

    /**
     * 分享相关埋点
     */
    const val BTN_ID_ALT = "btn_id"

    /**
     * 用户分享成功与否
     */
    const val STATE_ID = "state_id"

    /**
     * 升级
     */
    //版本号
    const val UPDATE_VERSION = "update_version"
    //下载地址
    const val GET_LINK = "get_link"
    //文件下载地址
    const val DOWNLOAD_LINK = "download_link"
    //0表示不点击，1表示点击
    const val CLICK_BTN = "click_btn"
    //客户端是否弹窗，0弹出，1不弹出

    const val APPEAR_POPUP = "appear_popup"

    // 开始下载，相当于可点击升级，点击为 click_btn 字段
    const val START_DOWNLOADING = "start_downloading"

    /**
     * Download outcome fields: state, error code, deadline and message.
     */
    const val DOWN_STATE = "down_state"
    const val ERROR_CODE = "error_code"
    const val DEAD_LINE = "dead_line"
    const val ERROR_MSG = "error_msg"

    /**
     *心跳
     */

    const val IS_CLOUD_GAME = "is_cloud_game"
    const val GAME_ID = "game_id"
    const val IS_INSTALL = "is_install"
    const val GAME_NAME = "game_name"
    const val HOSTNAME = "hostname"
    const val DESKTOP_SCREEN_STATE = "desktop_screen_state"
    const val IS_RECONNECT = "is_reconnect"
    /**
     * Equals ERROR_CODE, so either constant writes the same field.
     */
    const val ERROR_CODE_ALT = "error_code"
    const val EVENT_CODE = "event_code"
    const val ERROR_MESSAGE = "error_message"
    const val EVENT_MESSAGE = "event_message"
}
