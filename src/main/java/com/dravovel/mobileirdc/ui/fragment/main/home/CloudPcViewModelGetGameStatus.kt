/*
 * Fetches a game's detail by id, turning any failure into null, and stores a non-null result
 * through spareadGameDao before returning it.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 获取游戏状态并保存到本地数据库
 *
 */
suspend fun CloudPcViewModel.getGameStatus(gameId:Int): SpareadGame? {
    //获取游戏配置
    val spareadGameRet = runCatching { HttpRequestManger.getInstance().getGameDetail(gameId) }.getOrNull()
    return spareadGameRet?.data?.apply {
        //保存到本地数据库
        appDatabase.spareadGameDao().insert(this)
    }
}
