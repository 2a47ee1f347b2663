/*
 * Sends a "game_collection" log on the IO dispatcher that records which module was opened.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendCloudGameHomeToCollectionGameLog(spareadModule: SpareadRecordListData.SpareadRecord.SpareadModule){
    withContext(Dispatchers.IO){
        val entityMap = hashMapOf<String, Any>()
        // Only the module id is logged; no other module fields are sent.
        entityMap["spareadModuleId"] = spareadModule.id
        // No start time is taken here, so 0 is sent in its place.
        HttpRequestManger.getInstance().postLog("game_collection", 0, entityMap)
    }
}
