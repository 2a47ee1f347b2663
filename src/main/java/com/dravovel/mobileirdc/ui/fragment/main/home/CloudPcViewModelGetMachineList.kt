/*
 * Loads the machine types for a game, or the defaults when gameId is 0, then saves them through
 * saveMachines.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.saveMachines
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean

/**
 * 获取机型列表
 */
suspend fun CloudPcViewModel.getMachineList(gameId: Int): List<MachineDataBean> {
    //获取机型列表
    return (runCatching {
        if (gameId != 0) {
            httpRequestManger.getMachineList(gameId)
        } else {
            /*默认机型配置*/
            httpRequestManger.getDefaultMachineList()
        }
    }.getOrNull()?.data?: mutableListOf()).apply {
        // A failed request or null data still saves, and returns, an empty list.
        appDatabase.saveMachines(this)
    }
}
