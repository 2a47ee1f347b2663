package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.saveMachines
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlin.coroutines.cancellation.CancellationException

suspend fun getMachineList2(
    machineType: Int
): MutableList<MachineDataBean> {
    val manger = HttpRequestManger.getInstance()
    val appDatabase = AppDatabase.getInstance()
    // Null data becomes an empty list that is still passed to saveMachines; a thrown error returns
    // an empty list without touching the stored machines.
    val machineList = try {
        val baseResult: BaseResult<List<MachineDataBean>> = when (machineType) {
            // Type 0 uses the default list request.
            0 -> manger.getDefaultMachineList()
            else -> manger.getMachineList(machineType)
        }
        baseResult.data?.toMutableList()
    } catch (e: CancellationException) {
        throw e
    } catch (ignored: Throwable) {
        return mutableListOf()
    } ?: mutableListOf()

    appDatabase.saveMachines(machineList)

    return machineList
}
