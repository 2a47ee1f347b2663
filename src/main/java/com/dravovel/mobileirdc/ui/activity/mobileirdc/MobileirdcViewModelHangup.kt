package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun MobileirdcViewModel.hangupCloudGame(type: Int) {
    val db = com.dravovel.mobileirdc.app.base.AppDatabase.getInstance()
    // Without a current connect config, nothing is reported and hangUpEvent stays unchanged.
    val config = db.connectConfigDao().getCurrentConnectConfig() ?: return
    val ip = config.irdcWsAddress.split(":").first()
    val userId = db.userDao.getUser().userId
    val response = HttpRequestManger.getInstance().reportHangup(
        type, ip, com.dravovel.mobileirdc.data.common.Config.getHangupConfig(), userId, config.isActiveState
    )
    // Reporting the hangup result is best effort; failures are ignored
    runCatching {
        HttpRequestManger.getInstance().uploadLog(
            "hangup", 3,
            hashMapOf<String, Any>(
                "hangupResult" to GsonUtils.toJson(response),
                "hangupResultCode" to response.code
            )
        )
    }
    // A response code of 1 counts as a successful hangup.
    hangUpEvent.value = response.code == 1
}
