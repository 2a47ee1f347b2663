package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.saveMachines
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun getMachineList2(
    machineType: Int
): MutableList<MachineDataBean> {
    val manger = HttpRequestManger.getInstance()
    val appDatabase = AppDatabase.getInstance()
    // A thrown error and null data both become an empty list, and that empty list is still passed
    // to saveMachines.
    val machineList = try {
        val baseResult: BaseResult<List<MachineDataBean>> = when (machineType) {
            // Type 0 uses the default list request.
            0 -> manger.getDefaultMachineList()
            else -> manger.getMachineList(machineType)
        }
        baseResult.data?.toMutableList()
    } catch (ignored: Throwable) {
        null
    } ?: mutableListOf()

    appDatabase.saveMachines(machineList)

    return machineList
}
