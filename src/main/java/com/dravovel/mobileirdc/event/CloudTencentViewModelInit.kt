/*
 * Switches to the Main dispatcher, then passes the platform type and view model to
 * CloudTencentViewModelInitPlatform, which may create an SDK.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudTencentViewModelInit(private val type: PlatformType, private val model: CloudTencentViewModel) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            CloudTencentViewModelInitPlatform(type, model).run()
        }
    }
}
