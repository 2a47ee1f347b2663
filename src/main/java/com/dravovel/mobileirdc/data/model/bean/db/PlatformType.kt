package com.dravovel.mobileirdc.data.model.bean.db

/** Which cloud platform a saved connection runs on; Room stores it by name. */
enum class PlatformType {
    UN_KNOW,
    BUKA_CLOUD_PC,
    BUKA_CLOUD_GAME,
    TENCENT_CLOUD_GAME,
    TENCENT_PHONE_GAME,
    EASY_PLAYER_CLOUD_GAME,
    KAO_PU_PLAYER_CLOUD_GAME,
    DIS_PATCH_CENTER
}
