/*
 * Builds one queue report from the time spent queueing, the current connect config and the stored
 * user record, then sends it as a "queue" event with queueNum. The connect config is fetched once,
 * so every config-derived field comes from the same returned value.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 上报用户排队日志：排队时长（单位：秒）、是否重连、云游戏信息、用户类型与身份。
 * userQueueStage（排队次数）为 0 时不上报。
 */
suspend fun sendQueueLog(
    event: QueueInfoEvent?,
    model: LogViewModel,
    waitStage: Int,
    queueNum: Int
) {
    val data = HashMap<String, Any>()
    event?.let {
        // Elapsed whole seconds by integer division, e.g. a wait of 2500 ms gives 2; queueTime
        // repeats the same value as text. A null event leaves both fields out.
        data["queueTime_int"] = (System.currentTimeMillis() - it.queueTimeMill) / 1000
        data["queueTime"] =
            ((System.currentTimeMillis() - it.queueTimeMill) / 1000).toString()
    }

    val currentConnectConfigCopy = model.getCurrentConnectConfig()

    // A null config counts as not reconnecting.
    data["isReconnect"] = currentConnectConfigCopy != null && currentConnectConfigCopy.isReconnect
    if (currentConnectConfigCopy != null && currentConnectConfigCopy.isActiveState == true) {
        data["irdc_type"] = 1
        data["isCloudGame"] = true
        // A null platformType is sent as -1.
        data["gamePlatformType"] = currentConnectConfigCopy.platformType?.ordinal ?: -1
        data["gameId"] = currentConnectConfigCopy.gameId
    } else {
        data["isCloudGame"] = false
        data["irdc_type"] = 0
    }
    currentConnectConfigCopy?.let {

        data["deviceHostName"] = it.deviceHostName

        data["serverId"] = it.serverRoomId
    }
    val userInfo = AppDatabase.getInstance().userDao().getUserInfo()

    data["userType"] = userInfo.userType

    // Free time takes precedence over VIP time, so a user with both positive gets identity 3.
    if (userInfo.freeTime > 0)
        data["userIdentity"] = 3
    else if (userInfo.vipTime > 0)
        data["userIdentity"] = 2
    else
        data["userIdentity"] = 1
    // A waitStage of 0 leaves userQueueStage out of the report.
    if (waitStage != 0)
        data["userQueueStage"] = waitStage
    HttpRequestManger.getInstance()
        .reportEvent(
            "queue", queueNum, data
        )
}
