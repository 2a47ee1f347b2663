/*
 * Loads the machine list for a game ID, publishes it to machineList, and returns it.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.app.base.postList
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean

suspend fun GameDetailViewModel.loadMachineList(id: Int): List<MachineDataBean> {
    val dataBeans = try {
        // An ID of 0 requests the default machine list instead.
        if (id != 0) {
            httpRequestManger.getMachineList(id).data
        } else {
            val success = httpRequestManger.getDefaultMachineList()
            success.data
        }
    } catch (throwable: Throwable) {
        // Any failure becomes null, which falls through to an empty list, so callers never see an
        // exception.
        null
    } ?: arrayListOf<MachineDataBean>()
    // The same list published here is returned.
    machineList.postList(dataBeans)
    return dataBeans
}
