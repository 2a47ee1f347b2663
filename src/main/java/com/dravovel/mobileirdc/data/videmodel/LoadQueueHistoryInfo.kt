/*
 * Fetches the user's queue history and posts it to the view model only for dispatched,
 * non-cloud-PC entries with a nonzero status and game id.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun loadQueueHistoryInfo(userData: UserInfoData, model: MainActivityViewModel) {
    val historyInfo =
        runCatching { HttpRequestManger.get().getQueueHistoryInfo(userData.userId).data }.getOrNull()
    if (null == historyInfo ||
        0 == historyInfo.status ||
        1 == historyInfo.isCloudPc
    )
        return

    if (1 == historyInfo.isFromDispatch) {
        if (0 != historyInfo.gameId)
            model.queueHistoryEvent.postValue(historyInfo)
    }
}
