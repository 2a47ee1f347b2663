package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.db.PlatformType

class CloudTencentViewModelInitPlatform(
    private val type: PlatformType,
    private val model: CloudTencentViewModel
) {

    fun run() {
        // TENCENT_CLOUD_GAME builds the PC SDK and TENCENT_PHONE_GAME the mobile one that
        // TencentPhoneGameActivity starts; other platform types do nothing.
        if (type == PlatformType.TENCENT_CLOUD_GAME) {
            model.createSdk(2)
        } else if (type == PlatformType.TENCENT_PHONE_GAME) {
            model.createSdk(4)
        }
    }
}
