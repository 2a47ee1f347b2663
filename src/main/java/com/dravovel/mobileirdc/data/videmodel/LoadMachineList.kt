/*
 * Fetches machines for a game, or the default list when gameId is 0, caches them in the database
 * and returns them.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.saveMachines
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun loadMachineList(gameId: Int): List<MachineDataBean> {
    val r = runCatching {
        if (0 == gameId)
            HttpRequestManger.get().getDefaultMachineList().data
        else
            HttpRequestManger.get().getMachineList(gameId).data
    }
    // Any failure or null data yields an empty list, which is still saved.
    val machineList = r.getOrNull() ?: ArrayList()
    AppDatabase.instance.saveMachines(machineList)
    return machineList
}
