package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.db.PlatformType

class CloudTencentViewModelInitPlatform(
    private val type: PlatformType,
    private val model: CloudTencentViewModel
) {

    fun run() {
        // Only TENCENT_CLOUD_GAME creates an SDK; other platform types do nothing.
        if (type == PlatformType.TENCENT_CLOUD_GAME) {
            model.createSdk(2)
        }
    }
}
