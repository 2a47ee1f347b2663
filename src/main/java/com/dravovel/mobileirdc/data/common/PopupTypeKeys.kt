/*
 * String keys naming popup types: banner adverts in the get-off and queue dialogs, per-minute RTT,
 * FPS, packet-loss and network-fluctuation alerts, an RTT network prompt and an archive reminder.
 */
package com.dravovel.mobileirdc.data.common

/**
 * 弹窗类型键常量
 */
object PopupTypeKeys {
    const val GET_OFF_DIALOG_BANNER_AD: String = "get_off_dialog_banner_ad"
    const val ONCE_PER_MINUTE_RTT_ABNORMAL = "OncePerMinuteRTTAbnormal"
    const val ONCE_MINUTE_FPS_ABNORMAL: String = "onceMinuteFPSAbnormal"
    const val ONCE_MINUTE_PACKET_LOSS_ABNORMAL: String = "onceMinutePacketLossAbnormal"
    const val ARCHIVE_REMINDER: String = "archiveReminder"
    const val RTT_NETWORK_PROMPT = "rttNetworkPrompt"
    const val ONCE_MINUTE_NETWORK_FLUCTUATION: String = "onceMinuteNetworkFluctuation"

    const val QUEUE_DIALOG_BANNER_AD: String = "queue_dialog_banner_ad"
}
