package com.dravovel.mobileirdc.event

import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import java.util.HashMap

// Sends analytics and log events for app opening, connection, queue, posting, sign-in and reconnect activity.
class LogViewModel : BaseViewModel() {

    companion object {
        const val TENCENT_STATS = "tencent_stats"
        const val ssrcKey = "ssrc"
    }

    fun openApp(channelChange: Int) {
        // Every rxLifeScope.launch in this class ties the upload to this ViewModel's scope instead
        // of blocking the caller.
        rxLifeScope.launch {
            openAppSuspend(channelChange)
        }
    }

    fun sendReconnectLog(errorCode: Int) {
        rxLifeScope.launch {
            val jsonMap: HashMap<String, Any?> = hashMapOf()
            val mobileGame = getSpareadGame()
            // irdc_type is 0 when no spare game is available and 1 when one is. gamePlatformType
            // and gameId are only sent in the second case, so their absence in a log means
            // irdc_type is 0.
            if (mobileGame == null) {
                jsonMap["irdc_type"] = 0
            } else {
                jsonMap["irdc_type"] = 1
                jsonMap["gamePlatformType"] = mobileGame.gamePlatformType
                jsonMap["gameId"] = mobileGame.id
            }
            // The same map is written to the local log before the upload, so the two records can
            // be matched.
            LogUtils.OooOO0o("重连成功:reconnectSuccess${Gson().toJson(jsonMap)}")
            HttpRequestManger.getInstance()
                .uploadEventLog("mobileirdc_websock_reconnect", errorCode, jsonMap)
        }
    }

    fun sendStartConnectWebRTC(
        useCloudLocal: Boolean,
        deviceHostName: Boolean,
        mobileirdcUUId: String
    ) {
        rxLifeScope.launch {
            sendStartConnectWebRTCSuspend(useCloudLocal, deviceHostName, mobileirdcUUId, this@LogViewModel)
        }
    }

    /**
     * The argument order is reshuffled when forwarding: item, this ViewModel, errorCode, then
     * index.
     */
    fun sendQueueLog(index: Int, item: QueueInfoEvent?, errorCode: Int) {
        rxLifeScope.launch {
            sendQueueLogSuspend(item, this@LogViewModel, errorCode, index)
        }
    }

    fun sendReportUserInfoResultLog(errorCode: Int) {
        rxLifeScope.launch {
            val jsonMap: HashMap<String, Any?> = hashMapOf()
            val currentConnectConfig = getCurrentConnectConfig()
            // A missing connect config is reported as a non-reconnect (false), not as null.
            jsonMap["is_reconnect"] = currentConnectConfig?.isReconnect ?: false
            HttpRequestManger.getInstance()
                .uploadEventLog("report_user_info_result", errorCode, jsonMap)
        }
    }

    fun onPublisherLeftLog(
        mobileirdcUUId: String,
        renderFirst: Boolean,
        cloudGameStartState: Boolean
    ) {
        rxLifeScope.launch {
            val jsonMap: HashMap<String, Any?> = hashMapOf()
            val currentConnectConfig = getCurrentConnectConfig()
            // With no current connect config, only the three caller-supplied fields below are
            // sent.
            currentConnectConfig?.let {
                jsonMap["deviceHostName"] = it.deviceHostName
                jsonMap["serverId"] = it.serverRoomId
                // The same deviceHostName value is sent under both "deviceHostName" and
                // "hostname"; both keys are kept.
                jsonMap["hostname"] = it.deviceHostName
                jsonMap["isCloudGame"] = it.isActiveState

                // gameId is only added when the connection is a cloud game (isActiveState),
                // matching the isCloudGame flag.
                if (it.isActiveState) {
                    jsonMap["gameId"] = it.gameId
                }
            }

            jsonMap["mobileirdcUUId"] = mobileirdcUUId
            jsonMap["onFirstFrameRenderedSuccess"] = renderFirst
            jsonMap["cloudGameStartState"] = cloudGameStartState
            // The error code is always 0 for this event; the outcome is carried by the map fields.
            HttpRequestManger.getInstance()
                .uploadEventLog("webrtc_on_publisher_left", 0, jsonMap)
        }
    }

    /**
     * channelChange is reported as the errorCode, mSpareadGame as mobileGame and currentGame as
     * switchGame, so the parameter names do not match the keys that are sent.
     */
    fun sendMobileirdcSwitch(
        channelChange: Int,
        mSpareadGame: SpareadGame?,
        currentGame: SpareadGame?,
        mCurrentServerBean: ServerListBean?,
        mSwitchServerBean: ServerListBean?,
        type: Int,
        currentState: Int
    ) {

        rxLifeScope.launch {
            sendMobileirdcSwitchSuspend(
                mCurrentServerBean = mCurrentServerBean,
                mSwitchServerBean = mSwitchServerBean,
                errorCode = channelChange,
                currentState = currentState,
                mobileGame = mSpareadGame,
                switchGame = currentGame,
                type = type
            )
        }
    }

    /**
     * 埋点
     */
    fun logCustomWithMap(act : String, errorCode: Int, jsonMap: HashMap<String, Any?>) {
        // This is called directly, not inside rxLifeScope like the suspend-based senders, so it
        // runs on the caller's thread. The same applies to the log* helpers below.
        sendEventLog(act, errorCode, jsonMap, true)
    }

    fun sendLog(act : String, errorCode: Int) {
        rxLifeScope.launch {
            sendLogSuspend(act, errorCode)
        }
    }

    fun logMallEntranceTwoClick() {
        sendEventLog("mallentrance_two_click", 0, hashMapOf(), true)
    }

    fun logWelfarePopEntryPlayShow() {
        sendEventLog("welfare_popentry_playshow", 0, hashMapOf(), true)
    }

    fun logLoginPopVerificationClick(isAccount: String) {
        // Each call builds a fresh map, so no keys carry over between events.
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["is_account"] = isAccount
        sendEventLog("login_pop_verificationclick", 0, jsonMap, true)
    }

    fun logLoginPopShutClick(isAccount: String) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["is_account"] = isAccount
        sendEventLog("login_pop_shutclick", 0, jsonMap, true)
    }

    fun logSignPopShow(element:String,reward:String,tips:String,statusNow:String) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["element"] = element
        jsonMap["reward"] = reward
        jsonMap["tips"] = tips
        jsonMap["status_now"] = statusNow
        sendEventLog("sign_pop_show", 0, jsonMap, true)
    }

    fun logSignSuccessPopSignClick(element: String,reward:String,tips:String,statusNow:String) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["element"] = element
        jsonMap["reward"] = reward
        jsonMap["tips"] = tips
        jsonMap["status_now"] = statusNow
        sendEventLog("signsuccess_pop_signclick", 0, jsonMap, true)
    }

    fun logSetupSteamFileShow(element: String,gameId:String,gameName:String) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        sendEventLog("setup_steamfile_show", 0, jsonMap, true)
    }

    fun logPostCardShow(gameId:String,gameName:String,label:String,source:String,postId: Int) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["label"] = label
        jsonMap["source"] = source
        // post_id is sent as an Int, while game_id and the other fields in these post events are
        // Strings.
        jsonMap["post_id"] = postId
        sendEventLog("post_card_show", 0, jsonMap, true)
    }

    fun logPostClick(element:String,gameId:String,gameName:String) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["element"] = element
        sendEventLog("post_click", 0, jsonMap, true)
    }

    fun logPostShow(element:String,gameId:String,gameName:String) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["element"] = element
        sendEventLog("post_show", 0, jsonMap, true)
    }

    fun logPostingPageShow(gameId:String,gameName:String) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        sendEventLog("posting_page_show", 0, jsonMap, true)
    }

    fun logPostingPageClick(element:String,gameId:String,gameName:String) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["element"] = element
        sendEventLog("posting_page_click", 0, jsonMap, true)
    }

    fun logPostingCircleShow(gameId:String,gameName:String,source:String) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["source"] = source
        sendEventLog("posting_circle_show", 0, jsonMap, true)
    }

    fun logPostingCircleClick(gameId:String,gameName:String,element:String,label:String,source:String) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["element"] = element
        jsonMap["label"] = label
        jsonMap["source"] = source
        sendEventLog("posting_circle_click", 0, jsonMap, true)
    }

    fun logPostSuccessfullyShow(gameId:String,gameName:String,label:String,source:String) {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["label"] = label
        jsonMap["source"] = source
        sendEventLog("post_successfully_show", 0, jsonMap, true)
    }

    fun sendQuestionCollectionBottomDialogLog(errorCode : Int) {
        rxLifeScope.launch {
            sendQuestionCollectionBottomDialogLogSuspend(errorCode)
        }
    }
}
