/*
 * Reports cloud_game_home_to_game_detail for a record, taking the module, sparead and game ids
 * from the record.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendCloudGameHomeToGameDetailFromRecord(record: SpareadRecordListData.SpareadRecord) {
    val eventMap = hashMapOf<String, Any>().apply {
        put("spareadModuleId", record.spareadModule.id)
        put("spareadId", record.sparead.id)
        put("gameId", record.gameId)
    }
    // Type 0 here, while the booking and game variants send type 1.
    HttpRequestManger.getInstance().reportEvent("cloud_game_home_to_game_detail", 0, eventMap)
}
