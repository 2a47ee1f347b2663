package com.dravovel.mobileirdc.event

import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.StringUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.dialog.MobileGameServerData
import org.webrtc.IceCandidate

class LogViewModel : BaseViewModel() {

    companion object {
        const val ssrcKey = "ssrc"
    }

    /**
     * This only forwards to sendSensorsLog, and isUseSensors is passed through unchanged.
     */
    fun sendLog(act: String, errorCode: Int, logMap: HashMap<String, Any>, isUseSensors: Boolean) {
        sendSensorsLog(act, errorCode, logMap, isUseSensors)
    }

    fun sendOnChannelClose(reason: String, mobileirdcUUId: String){
        // Reporting runs in a coroutine, so the caller does not wait for reportLog.
        rxLifeScope.launch{
            val logMap: HashMap<String, Any> = HashMap()
            // Session fields are added only when session info exists. gameId is added only for an
            // active session, and deviceHostName goes under both "deviceHostName" and "hostname".
            getSessionInfo()?.let{
                logMap["deviceHostName"] = it.deviceHostName
                logMap["serverId"] = it.serverRoomId
                logMap["hostname"] = it.deviceHostName
                logMap["isCloudGame"] = it.isActiveState
                if (it.isActiveState){
                    logMap["gameId"] = it.gameId
                }
            }
            logMap["mobileirdcUUId"] = mobileirdcUUId
            logMap["reason"] = reason
            HttpRequestManger.getInstance().reportLog(
                "webrtc_on_channel_close",
                0,
                logMap
            )
        }

    }

    fun sendMobileirdcStartGameSuccess(isReconnect: Boolean, gameId: Int?, mobileirdcUUId: String){
        rxLifeScope.launch {
            val logMap: HashMap<String, Any> = HashMap()
            getSessionInfo()?.let{
                logMap["deviceHostName"] = it.deviceHostName
                logMap["serverId"] = it.serverRoomId
                logMap["hostname"] = it.deviceHostName
                logMap["isCloudGame"] = it.isActiveState
                if (it.isActiveState){
                    logMap["gameId"] = it.gameId
                }
            }
            // A non-null gameId argument replaces the session's gameId written above, so the
            // argument wins over the session value.
            gameId?.let { logMap["gameId"] = it }
            logMap["mobileirdcUUId"] = mobileirdcUUId
            logMap["isReconnect"] = isReconnect
            HttpRequestManger.getInstance().reportLog(
                "webrtc_start_game_success",
                0,
                logMap
            )
        }

    }

    fun sendPlatformLog(act: String, Mod_id: String, tier_id: String, Set_id: String,k1: String, isPc: Boolean, gameListData: String, serverListBean: String){
        // Unlike the other senders, this one does not launch a coroutine; sendActLog runs on the
        // caller's thread.
        val logMap: HashMap<String, Any> = HashMap()
        logMap["platform"] = "android"
        logMap["Mod_id"] = Mod_id
        logMap["tier_id"] = tier_id
        logMap["Set_id"] = Set_id
        logMap["k1"] = k1
        logMap["isPC"] = isPc
        logMap["gameListData"] = gameListData
        logMap["serverListBean"] = serverListBean
        // For Set_id "1" with act "100", k1 carries the current session's game id instead
        if (!StringUtils.isEmpty(Set_id)){
            // The override applies only when both Set_id and act are non-empty and equal "1" and
            // "100"; otherwise k1 keeps the caller's value.
            if (Set_id == "1" && !StringUtils.isEmpty(act)){
                if (act == "100"){
                    val currentDeviceInfo = getSessionInfo()
                    // With no session info the game id is sent as 0, so a missing session and a
                    // game id of 0 look the same in the log.
                    logMap["k1"] = currentDeviceInfo?.gameId?:0
                }
            }
        }
        sendActLog(
            act,
            logMap
        )
    }

    fun sendMobileirdcPayLog(code: Int,
                           payType: Int?,
                           payCode: Int?,
                           errorCode: Int,
                           pageCount: Int,){
        rxLifeScope.launch {
            val log = HashMap<String, Any>()
            // Null payType and payCode are sent as 0 because the map cannot hold null, so 0 also
            // means "not given".
            log["payType"] = payType?:0
            log["payCode"] = payCode?:0
            log["errorCode"] = errorCode
            log["pageCount"] = pageCount
            HttpRequestManger.getInstance().reportLog("mobileirdc_pay",code, log)
        }
    }

    fun queueSetMeal(
                           code: Int,
                           payType: Int?,
                           payCode: Int?,
                           errorCode: Int,
                           ) {
        rxLifeScope.launch {
            val log = HashMap<String, Any>()
            log["payType"] = payType?:0
            log["payCode"] = payCode?:0
            log["errorCode"] = errorCode
            HttpRequestManger.getInstance().reportLog("queue_set_meal",code, log)
        }
    }

    fun sendMessagePushPermissionLog(
        isX: Int){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog("message_push_permission", isX, HashMap())
        }
    }

    fun sendFirstRechargeLog(
        pageCount: Int,
        stateCode: Int,
        payType: Int?,
        payCode: Int?,
        errorCode: Int?,
        ) {
        rxLifeScope.launch {
            val log = HashMap<String, Any>()
            // Null payType, payCode and errorCode are sent as 0 because the map cannot hold null.
            log["payType"] = payType?:0
            log["payCode"] = payCode?:0
            log["errorCode"] = errorCode?:0
            log["pageCount"] = pageCount
            HttpRequestManger.getInstance().reportLog("first_recharge",stateCode, log)
        }
    }

    fun sendLoginLog(
        isX: Int,
        info: String,
        ) {
        rxLifeScope.launch {
            val log = HashMap<String, Any>()
            log["info"] = info
            HttpRequestManger.getInstance().reportLog("login",isX, log)
        }
    }
    fun sendMainBottomClickLog(
        isX: Int,
        ) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog("main_bottom_click", isX, HashMap())
        }
    }
    fun sendMobileGameLog(
        isX: Int,
        bean: MobileGameServerData?,
    ) {
        rxLifeScope.launch {
            val log = HashMap<String, Any>()
            // A null bean leaves the map empty rather than adding a placeholder.
            bean?.let { log["mobileGame"] = it }
            HttpRequestManger.getInstance().reportLog("mobile_game",isX, log)
        }
    }



    fun sendMobileirdcExitLog(
        isX: Int,
        jsonMap: HashMap<String, Any>,
    ) {
        rxLifeScope.launch {
            // The caller's map is reported as it is; no session fields are added here.
            HttpRequestManger.getInstance().reportLog("mobileirdc_exit",isX, jsonMap)
        }
    }

    fun sendOnFirstFrameRendered(
        isX: Boolean,
        mobileirdcUUId: String,
    ) {
        rxLifeScope.launch {
            val logMap: HashMap<String, Any> = HashMap()
            getSessionInfo()?.let {
                logMap["deviceHostName"] = it.deviceHostName
                logMap["serverId"] = it.serverRoomId
                logMap["hostname"] = it.deviceHostName
                logMap["isCloudGame"] = it.isActiveState
                if (it.isActiveState) {
                    logMap["gameId"] = it.gameId
                }
            }
            logMap["mobileirdcUUId"] = mobileirdcUUId
            // The Boolean is sent as the report code: true becomes 1 and false becomes 0.
            HttpRequestManger.getInstance().reportLog(
                "webrtc_on_first_frame_rendered",
                if (isX) 1 else 0,
                logMap
            )
        }
    }

    fun sendMobileirdcTwoMinutesCountdown(
                       code: Int,
                       payType: Int?,
                       payCode: Int?,
                       errorCode: Int?
                       ) {
        rxLifeScope.launch {
            val log = HashMap<String, Any>()
            // Null payType, payCode and errorCode are sent as 0 because the map cannot hold null.
            log["payType"] = payType?:0
            log["payCode"] = payCode?:0
            log["errorCode"] = errorCode?:0
            HttpRequestManger.getInstance().reportLog("mobileirdc_two_minutes_countdown",code, log)
        }
    }
    fun sendMobileirdcStartGameFailed(
        isReconnect: Boolean,
        gameId: Int?,
        mobileirdcUUId: String,
        step: String,
    ) {
        rxLifeScope.launch {
            val logMap: HashMap<String, Any> = HashMap()
            getSessionInfo()?.let{
                logMap["deviceHostName"] = it.deviceHostName
                logMap["serverId"] = it.serverRoomId
                logMap["hostname"] = it.deviceHostName
                logMap["isCloudGame"] = it.isActiveState
                if (it.isActiveState){
                    logMap["gameId"] = it.gameId
                }
            }
            // A non-null gameId argument replaces the session's gameId written above, so the
            // argument wins over the session value.
            gameId?.let { logMap["gameId"] = it }
            logMap["mobileirdcUUId"] = mobileirdcUUId
            logMap["isReconnect"] = isReconnect
            logMap["step"] = step
            HttpRequestManger.getInstance().reportLog(
                "webrtc_start_game_failed",
                0,
                logMap
            )
        }
    }

    fun sendNewUserCdKeyLog(
        isX: Int,
    ) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog("new_user_cd_key", isX, HashMap())
        }
    }
    fun sendNotifyMessageLog(
        isX: Int,
    ) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog("notify_message", isX, HashMap())
        }
    }
    fun sendNewUserProductLog(
        isX: Int,
    ) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog("new_user_product", isX, HashMap())
        }
    }
    fun sendNotifyMessageLog1(
        isX: Int,
        hashMap: HashMap<String, Any>,
    ) {
        rxLifeScope.launch {
            // This uses the same "notify_message" event as sendNotifyMessageLog, but with the
            // caller's fields instead of an empty map.
            HttpRequestManger.getInstance().reportLog("notify_message", isX, hashMap)
        }
    }

    fun sendMobileirdcOnBackground(mobileirdcUUId: String, mobileirdcProgress: Int) {
        rxLifeScope.launch {
            val logMap: HashMap<String, Any> = HashMap()
            getSessionInfo()?.let {
                logMap["deviceHostName"] = it.deviceHostName
                logMap["serverId"] = it.serverRoomId
                logMap["hostname"] = it.deviceHostName
                logMap["isCloudGame"] = it.isActiveState
                if (it.isActiveState) {
                    logMap["gameId"] = it.gameId
                }
            }
            logMap["mobileirdcUUId"] = mobileirdcUUId
            // mobileirdcProgress is logged alongside the session fields and is not range-checked
            // here.
            logMap["mobileirdcProgress"] = mobileirdcProgress
            HttpRequestManger.getInstance().reportLog(
                "webrtc_on_background",
                0,
                logMap
            )
        }
    }

    fun sendOnIceConnectedState(mobileirdcUUId: String, iceConnectedState: Boolean) {
        rxLifeScope.launch {
            val logMap: HashMap<String, Any> = HashMap()
            // The session is read once so the logged fields and the reconnect code below come from
            // the same snapshot.
            val sessionInfo = getSessionInfo()
            sessionInfo?.let {
                logMap["deviceHostName"] = it.deviceHostName
                logMap["serverId"] = it.serverRoomId
                logMap["hostname"] = it.deviceHostName
                logMap["isCloudGame"] = it.isActiveState
                if (it.isActiveState) {
                    logMap["gameId"] = it.gameId
                }
            }
            logMap["mobileirdcUUId"] = mobileirdcUUId
            logMap["iceConnectedState"] = iceConnectedState
            // The code sent is 1 for a reconnecting session, otherwise 0
            HttpRequestManger.getInstance().reportLog(
                "webrtc_on_ice_connected_state",
                if (sessionInfo?.isReconnect == true) 1 else 0,
                logMap
            )
        }
    }

    fun sendOnRemoteIceCandidate(
        mobileirdcUUId: String,
        candidate: IceCandidate?
    ) {
        rxLifeScope.launch {
            val logMap: HashMap<String, Any> = HashMap()
            // The session is read once so the logged fields and the reconnect code below come from
            // the same snapshot.
            val sessionInfo = getSessionInfo()
            sessionInfo?.let {
                logMap["deviceHostName"] = it.deviceHostName
                logMap["serverId"] = it.serverRoomId
                logMap["hostname"] = it.deviceHostName
                logMap["isCloudGame"] = it.isActiveState
                if (it.isActiveState) {
                    logMap["gameId"] = it.gameId
                }
            }
            logMap["mobileirdcUUId"] = mobileirdcUUId
            // The map holds only non-null values, so a null candidate is logged as an empty
            // string.
            logMap["candidate"] = candidate?.toString() ?: ""
            // The code sent is 1 for a reconnecting session, otherwise 0
            HttpRequestManger.getInstance().reportLog(
                "webrtc_on_remote_ice_candidate",
                if (sessionInfo?.isReconnect == true) 1 else 0,
                logMap
            )
        }
    }

}
