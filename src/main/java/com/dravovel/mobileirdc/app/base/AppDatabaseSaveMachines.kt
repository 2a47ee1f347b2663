package com.dravovel.mobileirdc.app.base

import com.dravovel.mobileirdc.data.model.bean.MachineDataBean

/**
 * Stores the config of each machine group, which the session screens later read by config id.
 */
fun AppDatabase.saveMachines(machines: List<MachineDataBean>) {
    machineListConfigDao().insertMachineListConfigs(*machines.map { it.configInfo }.toTypedArray())
}
