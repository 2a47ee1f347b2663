/*
 * Turns a queue history record into a stored reconnect config: takes the first dispatch entry,
 * caches the game's details, inserts the config and reports success through the reconnect
 * LiveData.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.QueueHistoryInfo
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import data.db.CurrentConnectConfigCopy

/**
 * 重新通过队列历史记录进行连接
 */
suspend fun MainActivityViewModel.reconnectByQueueHistoryInfo(
    queueHistoryInfo: QueueHistoryInfo
) {
    val httpRequestManger = HttpRequestManger.getInstance()
    var reconnectResult = false
    // A failed request or an empty list gives null, which skips the reconnect.
    val dispatchData = runCatching {
        httpRequestManger.getDispatchList().data?.list?.firstOrNull()
    }.getOrNull()
    if (dispatchData != null && queueHistoryInfo.gameId != 0) {
        val appDatabase = AppDatabase.getInstance()

        // A failed game fetch does not stop the config from being saved.
        val game = runCatching {
            httpRequestManger.getGameDetail(queueHistoryInfo.gameId).data
        }.getOrNull()
        game?.let {
            appDatabase.spareadGameDao().saveGame(it)
        }

        //存储数据
        val config = CurrentConnectConfigCopy().apply {
            isReconnect = true
            gameId = queueHistoryInfo.gameId
            platformType = PlatformType.DIS_PATCH_CENTER
            this.dispatchData = dispatchData
            state = 1
        }
        appDatabase.currentConnectConfigDao().insert(config)
        reconnectResult = true
    }
    LogUtils.d("reconnectByQueueHistoryInfo reconnectResult: $reconnectResult")
    // Reported on both paths, so observers get false when dispatch data is missing or gameId is 0.
    getReconnectResultLiveData().value = reconnectResult
}
