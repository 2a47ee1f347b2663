package com.dravovel.mobileirdc.app.base

import com.dravovel.mobileirdc.data.model.bean.MachineDataBean

/**
 * Stores the config of each machine group and its server rooms tagged with the group's config id,
 * which the cloud PC screens later read by config id (getServerByConfigId) or room id.
 */
fun AppDatabase.saveMachines(machines: List<MachineDataBean>) {
    machineListConfigDao().insertMachineListConfigs(*machines.map { it.configInfo }.toTypedArray())
    machines.forEach { machine ->
        machine.roomList.forEach { it.configId = machine.configId }
        serverRoomConfigDao().insertServerRoomConfigs(*machine.roomList.toTypedArray())
    }
}
