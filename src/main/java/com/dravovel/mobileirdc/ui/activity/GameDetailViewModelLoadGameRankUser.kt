/*
 * Requests a game's user ranking by ID and publishes the response data to gameRankUser.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 获取游戏排名
 */
suspend fun GameDetailViewModel.loadGameRankUser(id: Int) {
    val info = HttpRequestManger.instance.getGameRankUser(id)
    // Stored as-is, with no null check.
    gameRankUser.value = info.data
}
