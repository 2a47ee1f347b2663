/*
 * Holds the string keys that name message events, kept as const vals in the companion of an
 * annotation class. Because the retention is SOURCE, the annotation is not stored in compiled
 * output, so it only marks values for readers and source tools. Each const val is inlined where it
 * is used, so changing a value means recompiling every caller. No two values here are equal, and
 * keys must stay distinct: two names sharing one string would be the same event.
 */
package com.dravovel.mobileirdc.ext.eventbus.core

/**
 * 描述 ：消息事件中的事件名称
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EventNames {
    /**
     * Members are reached as EventNames.NAME; the companion adds no runtime state beyond these
     * constants.
     */
    companion object {
        const val FPS_CHANGE = "fpsChange" //云机参数 帧率
        const val YOUR_QUEUE_HAS_BEEN_DISCONNECTED = "your_queue_has_been_disconnected"
        /**
         * L2 and R2 have separate key-down and key-up events, so a press and its release arrive as
         * two distinct keys.
         */
        const val BUTTON_L2_KEY_DOWN = "button_L2_Key_Down"
        const val FACE_ID = "face_id" //face id
        const val GET_FACE_ID_FALSE = "get_face_id_false"
        const val REFRESH_LOCK_VIEW = "refresh_lock_view"
        const val BUTTON_R2_KEY_DOWN = "button_r2_key_down"
        const val BUTTON_L2_KEY_UP = "button_L2_Key_Up"
        const val BUTTON_R2_KEY_UP = "button_R2_Key_Up"
        const val RECONNECT_ENTER_GAME = "reconnect_enter_game"
        const val LOAD_DATA_FINISH = "load_data_finish"
        const val MACHINE_ROOM_CONNECTION_FAILED = "machine_room_connection_failed"
        const val CURRENT_GAME_MAINTENANCE = "current_game_maintenance"
        const val CLOSE_TIMER_QUEUE_DIALOG = "close_timer_queue_dialog"
        const val CONNECTION_TIMED_OUT = "connection_timed_out"
        const val DATA_ACQUISITION_FAILED = "data_acquisition_failed"
        const val NETWORK_INSTABILITY = "network_instability"
        const val PLAY_ADVERT_SEC = "play_advert_sec" //广告时间
        const val PLAY_ADVERT = "play_advert"
        const val PLAY_CLOUDPC_ADVERT_SEC = "play_cloudpc_advert_sec"
        const val PLAY_GAME_AGAIN = "play_game_again" //点击继续游戏
        const val OPEN_NORMAL_LOGIN_VIEW = "open_normal_login_view" //点击普通账号登录
        const val EXIT_THE_GAME_BY_LEVITATING_THE_BALL = "exit_the_game_by_levitating_the_ball" //点击悬浮球退出游戏
        const val PERSONAL_CENTER_ADVERT = "personal_center_advert"
        const val MACHINE_ROOM_ACQUISITION_FAILED = "machine_room_acquisition_failed"
        const val SIGN_PLUS_EVENT = "sign_plus_event"
        const val SHOW_PROBLEM_FEEDBACK_NOTIFICATION = "show_problem_feedback_notification"
        const val LOGIN_DIALOG_CLOSE_WITHOUT_SIGN_EVENT = "login_dialog_close_without_sign_event"
        const val LOGIN_DIALOG_CLOSE_WITH_SIGN_EVENT = "login_dialog_close_with_sign_event"
        const val GAME_LOADING_FAILED = "game_loading_failed"
        const val SIGN_SUCCESS_REFRESH_EVENT = "sign_success_refresh_event"
        const val DO_NEXT_AD_EVENT = "do_next_ad_event"//执行下一个广告
        const val UPLOAD_FILE_ACTION = "upload_file_action"
        const val SCREEN_ACQUISITION_FAILED = "screen_acquisition_failed"
        const val REFRESH_ACCOUNT_LIST = "refresh_account_list"//刷新绑定账号列表
        /**
         * The only value written in upper case. Values here use mixed styles, so code comparing
         * plain strings must use these constants rather than retyped literals.
         */
        const val FILE_REFRESH = "FILE_REFRESH"//文件刷新
        const val WELFARE_INTEGRAL_MALL = "welfare_integral_mall"
        const val RTT_EVENT = "rtt_event"//延时回调
        /**
         * PICTURE_QUALITY, FPS_CHANGE and VIRTUAL_HANDLE_KEY_MESSAGE use camel-case values, unlike
         * most keys.
         */
        const val PICTURE_QUALITY = "pictureQuality"//画质
        const val REFRESH_SIGN_WELFARE_MENU_TAB_EVENT = "refresh_sign_welfare_menu_tab_event"
        const val VIDEO_COMPRESS_PROGRESS = "video_compress_progress"//视频压缩进度
        const val SHOW_LONG_PRESS = "show_long_press"
        const val REFRESH_CALENDAR_WELFARE_MENU_TAB_EVENT = "refresh_calendar_welfare_menu_tab_event"
        const val SHOW_OR_HIDE_MOUSE = "show_or_hide_mouse" //显示或者隐藏mouse
        const val START_UP = "start_up"
        const val REFRESH_TASK_CENTER_WELFARE_MENU_TAB_EVENT = "refresh_task_center_welfare_menu_tab_event"
        const val FACE_SIGN = "face_sign"
        const val PACKET_LOSS_RATE = "packet_loss_rate" //云机参数 丢包率
        const val VIRTUAL_HANDLE_KEY_MESSAGE = "VirtualHandleKeyMessage"//虚拟手柄 键盘值消息
        const val VIDEO_COMPRESS = "video_compress"//视频压缩
        const val IS_REAL_NAME = "is_real_name"
        const val CLOSE_OPERATION_SETTING_DIALOG = "close_operation_setting_dialog"
        const val RESET_DEFAULT_KEYBOARD = "reset_default_keyboard"//重置 默认键盘布局
    }
}
