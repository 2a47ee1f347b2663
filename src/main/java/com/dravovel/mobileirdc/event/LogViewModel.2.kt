package com.dravovel.mobileirdc.event

import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

// Report methods for account switching, account binding, automatic logon, evaluation and the
// WebRTC WebSocket timeout.
// Declared with the class's other members:
//   fun reportActLog(act: String, errorCode: Int?, jsonMap: HashMap<String, Any>, isUseSensors: Boolean)
class LogViewModel : BaseViewModel() {

    private val spareadGame get() = AppDatabase.getInstance().getDao().getSpareadGame()
    /**
     * A getter rather than a stored value, so every read runs a fresh DAO query and sees the
     * connect config current at that moment.
     */
    private val sessionInfo get() = AppDatabase.getInstance().getDao().getCurrentConnectConfig()

    fun reportAccountSwitchingShow(gameId: String, gameName: String) {
        // Every report built on reportActLog passes 0 and isUseSensors = true. Key spellings mix
        // snake_case ("game_id") and camelCase ("gameName"). Keep each key exactly as written,
        // because the event name and these keys make up the reported payload.
        reportActLog("accountswitching_show", 0, jsonMap = hashMapOf<String, Any>().apply {
            put("game_id", gameId)
            put("gameName", gameName)
        }, isUseSensors = true)
    }

    fun reportAccountBindingAdClick(element: String, gameId: String, gameName: String) {
        reportActLog("accountbinding_ad_click", 0, jsonMap = hashMapOf<String, Any>().apply {
            put("element", element)
            put("game_id", gameId)
            put("gameName", gameName)
        }, isUseSensors = true)
    }

    fun reportAccountBindingClick(element: String, gameId: String, gameName: String) {
        reportActLog("accountbinding_click", 0, jsonMap = hashMapOf<String, Any>().apply {
            put("element", element)
            put("game_id", gameId)
            put("gameName", gameName)
        }, isUseSensors = true)
    }

    fun reportAccountBindingAdShow(gameId: String, gameName: String) {
        reportActLog("accountbinding_ad_show", 0, jsonMap = hashMapOf<String, Any>().apply {
            put("game_id", gameId)
            put("gameName", gameName)
        }, isUseSensors = true)
    }

    fun reportAccountBindingShow(source: String, gameId: String, gameName: String) {
        reportActLog("accountbinding_show", 0, jsonMap = hashMapOf<String, Any>().apply {
            put("source", source)
            put("game_id", gameId)
            put("gameName", gameName)
        }, isUseSensors = true)
    }

    fun reportAccountSwitchingClick(element: String, gameId: String, gameName: String) {
        reportActLog("accountswitching_click", 0, jsonMap = hashMapOf<String, Any>().apply {
            put("element", element)
            put("game_id", gameId)
            put("gameName", gameName)
        }, isUseSensors = true)
    }


    fun reportAutomaticLogonClick(element: String, gameId: String, gameName: String) {
        reportActLog("automaticlogon_click", 0, jsonMap = hashMapOf<String, Any>().apply {
            put("element", element)
            put("game_id", gameId)
            put("gameName", gameName)
        }, isUseSensors = true)
    }


    fun reportAutomaticLogonShow(gameId: String, gameName: String) {
        reportActLog("automaticlogon_show", 0, jsonMap = hashMapOf<String, Any>().apply {
            put("game_id", gameId)
            put("gameName", gameName)
        }, isUseSensors = true)
    }

    fun reportConnectWebrtcWsTimeOut(
        reason: String,
        connectType: Int,
        isMainDomain: Boolean,
        mobileirdcUUId: String,
        tryConnectCount: Int
    ) {
        // The database read and the post both run inside the launched coroutine, not at the call.
        // The config read is the one present when the coroutine runs.
        rxLifeScope.launch {
            var jsonMap = hashMapOf<String, Any>()
            // With no current connect config, the session keys are left out and the report still
            // goes out with only the four argument keys.
            sessionInfo?.apply {
                jsonMap["deviceHostName"] = deviceHostName
                jsonMap["serverId"] = serverRoomId
                // Both "deviceHostName" and "hostname" carry the same deviceHostName value.
                jsonMap["hostname"] = deviceHostName
                jsonMap["isCloudGame"] = isActiveState
                // "gameId" is present only when isCloudGame is true.
                if (isActiveState) {
                    jsonMap["gameId"] = gameId
                }
            }

            jsonMap["reason"] = reason
            jsonMap["isMainDomain"] = isMainDomain
            jsonMap["mobileirdcUUId"] = mobileirdcUUId
            jsonMap["currentTrTryConnectCount"] = tryConnectCount
            // Unlike the other reports, this posts directly rather than through reportActLog. It
            // passes connectType where they pass 0, and no isUseSensors flag applies.
            HttpRequestManger.getInstance()
                .postLog(
                    "connect_webrtc_ws_timeout",
                    connectType,
                    jsonMap
                )
        }
    }

    fun reportEvaluationCircleShow(gameId: String, gameName: String,source: String) {
        reportActLog("evaluation_circle_show", 0, jsonMap = hashMapOf<String, Any>().apply {
            put("game_id", gameId)
            put("gameName", gameName)
            put("source", source)
        }, isUseSensors = true)
    }

    fun reportEvaluationCircleClick(
        gameId: String,
        gameName: String,
        element: String,
        label: String,
        source: String,
    ) {
        reportActLog("evaluation_circle_click", 0, jsonMap = hashMapOf<String, Any>().apply {
            put("game_id", gameId)
            put("gameName", gameName)
            put("element", element)
            put("label", label)
            put("source", source)
        }, isUseSensors = true)
    }

    fun reportEvaluationClick(element: String, gameId: String, gameName: String,label: String) {
        reportActLog("evaluation_click", 0, jsonMap = hashMapOf<String, Any>().apply {
            put("element", element)
            put("game_id", gameId)
            put("gameName", gameName)
            put("label", label)
        }, isUseSensors = true)
    }

    companion object {
        const val TENCENT_STATS = "tencent_stats"
        const val ssrcKey = "ssrc"
        const val CLOUD_PC_VIDEO_KEY = "cloud_pc_video"
    }

}
