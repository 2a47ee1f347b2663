/*
 * String keys under which user, room, device, audio, settings and prompt-tracking values are
 * stored in SharedPreferences, grouped by topic with one integer flag among them. Code that reads
 * a value must pass the same constant that was used to write it, so the string behind each key is
 * what ties stored data together. Changing a string, including its case or a trailing suffix,
 * leaves values already saved under the old string unreachable on installed devices. Two pairs of
 * names share one string, so each pair reads and writes the same entry.
 */
package com.dravovel.mobileirdc.data.common

/**
 * SharedPreferences keys constants
 */
object PreferenceKeys {
    // Basic user info
    const val TOKEN = "token"
    /**
     * Kept apart from IM_TOKEN, so the main login token and the IM token are stored and cleared
     * independently.
     */
    const val USER_ID = "userId"
    const val NOW_TIME = "nowTime"
    const val FPS = "fps"
    const val PICTURE_QUALITY = "picture_quality"
    const val ACCOUNT = "account"
    const val IM_TOKEN = "im_token"
    
    // Room related
    const val ROOM_ID = "room_id"
    const val ROOM_NAME = "room_name"
    const val ROOM_VOICE_ROOM_INFO_BEAN = "room_voiceRoomInfoBean"
    const val ROOM_VOICE_ROOM_INFO = "room_voiceRoomInfo"
    /**
     * Unlike most keys here, this value is upper case; preference keys match case-sensitively, so
     * it must be written exactly like this.
     */
    const val ROOM_KICK_TIME_KEY = "ROOM_KICK_TIME_KEY"
    const val ROOM_DOWN_SEAT_TIME_KEY = "ROOM_DOWN_SEAT_TIME_KEY"
    const val IDENTITY_VAR = "identityVar"
    
    // Device related
    const val BOUNCE_ID = "bounce_id"
    const val RESOLUTION_WIDTH = "resolution_width"
    const val RESOLUTION = "resolution"
    const val RESOLUTION_HEIGHT = "resolution_height"
    
    // Status and time related
    const val VIP_NOT_CURRENT_TIME_INDEX_KEY = "VIP_NOT_CURRENT_TIME_INDEX_KEY"
    const val LOGIN_TIME = "login_time"
    const val VIP_NOT_CURRENT_TIME_KEY = "VIP_NOT_CURRENT_TIME_KEY"
    const val AUTHENTICATION_CURRENT_TIME_INDEX_KEY = "AUTHENTICATION_CURRENT_TIME_INDEX_KEY"
    
    // Audio related
    const val KEY_AUDIO_UID = "KEY_AUDIO_UID"
    const val KEY_AUDIO_TOKEN = "KEY_AUDIO_TOKEN"
    
    // Settings
    const val MOUSE_MODE_SWITCH = "mouse_mode_switch"
    /**
     * Same string as MOUSE_MODE_SWITCH, so both constants address one stored switch rather than
     * two.
     */
    const val MOUSE_MODE_SWITCH_ALT = "mouse_mode_switch"
    const val IV_VOLUME_STATE = "iv_volume_state"
    const val IS_TO_WELCOME = "is_to_welcome"
    /**
     * The value ends in "_1"; dropping or changing that suffix points the key at a different,
     * empty entry.
     */
    const val CLOUD_GAME_FLOAT_VIEW_SHOW_TIME = "cloud_game_float_view_show_time_1"
    /**
     * Identical string to CLOUD_GAME_FLOAT_VIEW_SHOW_TIME, so both names share the same stored
     * time.
     */
    const val CLOUD_GAME_FLOAT_VIEW_SHOW_TIME_ALT = "cloud_game_float_view_show_time_1"
    const val MOBILEIRDC_CREATE_SESSION_TIME = "mobileirdc_create_session_time"
    const val USER_CENTER_PAY_RED_CIRCLE_STATE = "user_center_pay_red_circle_state"
    const val VIDEO_CODEC_SW_ACCELERATION = "video_codec_sw_acceleration"
    const val LAST_SHOW_PLAY_NIGHT_DIALOG_TIME = "last_show_play_night_dialog_time"
    const val CHANGE_KEYBOARD_TRANSPARENCY = "change_keyboard_transparency"
    const val USER_CENTER_CLOUD_ADVERT_RED_CIRCLE_STATE = "user_center_cloud_advert_red_circle_state"
    const val FIRST_OPEN_TASK_CENTER_IS_SHOW_CIRCLE = "first_open_task_center_is_show_circle"
    const val LAST_SHOW_VIP_EXPIRE_TIME = "last_show_vip_expire_time"
    const val LAST_SHOW_FIRST_RECHARGE_TIME = "last_show_first_recharge_time"
    const val TEENAGERS_STATE = "teenagers_state"
    const val TEENAGERS_KEY = "teenagers_key"
    /**
     * Mixed-case value; it has to match this spelling exactly to reach the stored mode.
     */
    const val EQUIPMENT_OPERATION_MODE = "equipment_Operation_Mode"
    const val SHOW_GUIDE_VIEW = "show_guide_view"
    const val SHOW_BOUNCE_PROMPT_GAME = "show_bounce_prompt_game"
    const val HANG_UP_DURATION = "hang_up_duration"
    const val SOURCE_CODE = "source_code"
    const val VIBRATION_SWITCH = "vibration_switch"
    const val HIDE_KEYBOARD_SWITCH = "hide_keyboard_switch"
    const val SHOW_NOVICE_GUIDE_STRATEGY_DIALOG = "show_novice_guide_strategy_dialog"
    
    // Virtual handle/keyboard
    const val VIRTUAL_HANDLE_KEY_FOR_TENCENT = "virtual_handle_key_for_tencent"
    const val KEY_BOARD_STATUS = "key_board_status"
    const val KEY_PHONE_GAME_VOICE_STATUS = "key_phone_game_voice_status"
    const val KEY_DEFINITION_MODE_STATUS = "key_definition_mode_status"
    const val KEY_SCREEN_SIZE_FOR_DC = "key_screen_size_for_dc"
    const val KEY_SCREEN_SIZE_FOR_TENCENT = "key_screen_size_for_tencent"
    const val SHOW_LONG_QUEUE_REMIND = "show_long_queue_remind"
    
    // Other flags
    const val PREF_FLAG_ONE = 1
    const val CLOSE_WEIXIN_PAY = "close_weixin_pay"
    const val GAME_ARCHIVE_SWITCH = "game_archive_switch"
    const val GAME_STEAM_ARCHIVE_SWITCH = "game_steam_archive_switch"
    /**
     * The trailing "2" is part of the key; a value saved under the name without it is a separate
     * entry.
     */
    const val INSUFFICIENT_GAME_CLEARANCE_TIME2 = "InsufficientGameClearanceTime2"
    const val IS_SHOW_WELFARE_DIALOG_ONE_DAY = "isShowWelfareDialogOneDay"
    const val FIRST_COMMENT_OFF_SHOW = "first_comment_off_show"
    /**
     * Distinct from FIRST_COMMENT_OFF_SHOW, so the two comment-off flags are stored independently.
     */
    const val FIRST_COMMENT_OFF_IS_SHOW = "first_comment_off_is_show"
    const val IS_CLICK_CONTINUE_GAME = "isClickContinueGame"
    const val IS_SHOW_WELFARE_DIALOG = "isShowWelfareDialog"
    const val IS_SHOW_WELFARE_DIALOG_ONE_DAY_COUNT = "isShowWelfareDialogOneDayCount"
    const val IS_SHOW_WELFARE_DIALOG_ANIMATION = "IS_SHOW_WELFARE_DIALOG_ANIMATION"
    const val IS_SHOW_WELFARE_TOP_LEFT_CORNER = "is_Show_Welfare_Top_Left_Corner"
    const val IS_SHOW_WELFARE_IN_MINE = "is_Show_Welfare_In_Mine"
    const val IS_SHOW_SECONDARY_CURRENCY_ADD = "is_Show_Secondary_Currency_Add"
    
    // Constants
    const val PERSONALIZED_SWITCH = "personalizedSwitch"
    const val DEVELOP = "develop"
    const val IS_SHOW_WELFARE_DIALOG_INSUFFICIENT_BALANCE = "is_Show_Welfare_Dialog_Insufficient_Balance"
    const val TAG_HAVE_FUN = "TagHaveFun"
    const val FIRST_COMMENT_SHOW = "first_comment_show"
    const val VIRTUAL_HANDLE_KEY = "virtual_Handle_Key"
    const val PRIVACY_AUTHORIZATION_STATE = "privacy_authorization_state"
    const val OPEN_BASIC_FEATURES = "open_basic_features"
    const val GAME_STANDBY_TIME = "game_standby_time"
    const val IS_FIRST_EXPERIENCE = "is_first_experience"
    /**
     * Ends with an underscore, so a suffix appended to it forms a complete key, for example the
     * prefix followed by an identifier.
     */
    const val AD_INTERACTION_PREFIX = "AD_interaction_"
    const val IS_PRIVATE_INFO_CHECK = "is_private_info_check"
    const val IS_FIRST_INSTALL_APP = "is_first_install_app"
    const val GAME_VERSION_TIPS_SHOW_STATE = "game_version_tips_show_state"
    const val TOTAL = "total"
    const val IS_REGISTER = "is_register"
    const val CURRENT_TOTAL = "current_total"
    const val SHOP_IS_SHOW = "shop_is_show"
    const val LAST_OPEN_APP_TIME = "last_open_app_time"
    const val TODAY_OPEN_APP_COUNT = "today_open_app_count"
    const val ADVERTISEMENT_DISPLAY_COUNT_FOR_GAME_DETAIL = "advertisement_display_count_for_game_detail"
    const val IS_SHOW_FIRST_CHARGE_BUBBLE_ATTACH_POPUP = "is_show_first_charge_bubble_attach_popup"
    const val SKIP_VERSION = "skip_version"
    const val SHOP_URL = "shop_url"
}
