/*
 * Holds the event-name strings that senders and receivers share. Matching is by exact text, so the
 * mixed casing and prefixes, such as "event_check_User_Online", must stay as they are.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.kaopu

object KaoPuEventKeys {
    const val showTextBoardEvent: String = "EVENT_SHOW_TEXT_BOARD"
    const val stopGameHangupSuccessEvent: String = "stop_game_hangup_success"
    const val stopGameHangupFailedEvent: String = "stop_game_hangup_failed"
    const val stopGameGetOffEvent: String = "stop_game_get_off"
    const val sdkInitFailedEvent: String = "event_sdk_init_failed"
    const val checkUserOnlineEvent: String = "event_check_User_Online"
    const val gameStartFailedEvent: String = "event_game_start_failed"
    const val showSettingEvent = "EVENT_SHOW_SETTING"
    const val getOffEvent = "EVENT_GET_OFF"
    const val closeKeyboardEvent = "EVENT_CLOSE_KEYBOARD"
}
