/*
 * Pings using the given JSON and reports through the websocket manager, either a dispatch message
 * for the returned machine room or code 20.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.ui.activity.splash.PingUtils
import org.json.JSONObject

suspend fun pingDispatchDataList(dataJSONObject: JSONObject) {
    // ping 测试
    val pingResult = runCatching {
        PingUtils.ping(dataJSONObject)
    }
    pingResult.onSuccess { result ->
        val (isAllTimeout, machineRoomId) = result
        if (isAllTimeout) {
            // 全部超时，调用调度方法
            LogUtils.d("all machine room timeout")
            MobileirdcWebSocketManage.instance.forwardDispatchCenterCode(20)
        } else {
            // 有结果，发送调度消息
            MobileirdcWebSocketManage.instance.sendDispatchMessage(
                machineRoomId
            )
        }
    }
    pingResult.onFailure { e ->
        LogUtils.d("ping onFailure: ${e.message}")
        // A failed ping falls back to the same code 20 as a full timeout.
        MobileirdcWebSocketManage.instance.forwardDispatchCenterCode(20)
    }
}
