/*
 * Checks for a live cloud game session and either posts it to the view model for reconnection or
 * logs the user out of its room; any exception becomes a failed Result.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun checkCloudGameReconnectState(userData: UserInfoData, model: MainActivityViewModel): Result<Unit> =
    runCatching {
        val userId = userData.userId
        if (userId.isEmpty())
            return@runCatching

        val manger = HttpRequestManger.get()
        val response = manger.findCloudGame(userId).data
        LogUtils.d("device reconnectState: $response")
        // No data, a hung-up session, or isCloudGame outside 1 and 2 means there is nothing to do.
        if (response == null ||
            response.isHangUp ||
            !(response.isCloudGame == 1 || response.isCloudGame == 2)
        )
            return@runCatching

        if (response.gameId != 0) {
            model.cloudGameReconnectEvent.postValue(response)
        } else {
            // 需要退出云电脑了
            val serverList = manger.getServerList(response.configId).data
            // If no server matches roomId, first throws and the Result fails; "host:9000" yields
            // "host".
            val wsAddress = serverList.first { it.id == response.roomId }.wsAddress
                .split(":").first()

            val isFromDispatch = response.isCloudGame == 1 || response.isCloudGame == 2
            manger.logoutRoom(
                wsAddress,
                response.userId,
                isFromDispatch
            )
        }
    }
