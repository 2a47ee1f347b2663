/*
 * Loads the play time for a game ID and passes it to setGameTimeValue as an Int.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 获取游戏时长
 */
suspend fun GameDetailViewModel.loadGameTime(id: Int) {
    val time = HttpRequestManger.instance.getGameTime(id)
    // Throws NullPointerException if the response or its data is null.
    setGameTimeValue(time!!.data!!.toInt())
}
