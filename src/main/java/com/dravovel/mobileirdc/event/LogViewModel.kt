/*
 * Collects the app's analytics and diagnostic events in one ViewModel and sends each one out by
 * one of three routes. The first is sendSensorsLog, which builds a JSON of device, user and app
 * fields, tracks it with SensorsDataAPI when asked, and then hands the caller's map to
 * sendSensorsLogTask. The second is a direct call on HttpRequestManger.getInstance() through
 * postLog, reportLog, reportEvent, uploadErrorLog or uploadEventLog. The third is a top-level
 * suspend task from this package, imported under another name. Most public members only name an
 * event, fill a HashMap and forward it, and many are aliases, so each screen keeps its own names.
 * The stored connect config and current game are read from the AppDatabase DAO on each access and
 * spread into session-related events, and a few StateFlows for the sign-in screens persist values
 * to SPUtils through debounced collectors started during construction.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.launch
import java.util.HashMap
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import android.text.TextUtils
import com.dravovel.mobileirdc.data.model.bean.AppItem
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.UpdateDataInfo
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import model.UiState
import com.blankj.utilcode.util.StringUtils
import com.dravovel.mobileirdc.ui.dialog.MobileGameServerData
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import com.dravovel.mobileirdc.app.utils.StreamStatusFlags
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import app.game.GameRecord
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.AnalyticsHelper
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.tcgsdk.api.PerfValue
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import org.json.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.event.openApp as openAppSuspend
import com.dravovel.mobileirdc.event.sendLog as sendLogSuspend
import com.dravovel.mobileirdc.event.sendPayLog as sendPayLogTask
import com.dravovel.mobileirdc.event.sendPayWebLog as sendPayWebLogTask
import com.dravovel.mobileirdc.event.sendParseDnsError as sendParseDnsErrorTask
import com.dravovel.mobileirdc.event.sendQueueLog as sendQueueLogSuspend
import com.dravovel.mobileirdc.event.sendQueueTimeoutReconnect as sendQueueTimeoutReconnectTask
import com.dravovel.mobileirdc.event.sendQuestionCollectionBottomDialogLog as sendQuestionCollectionBottomDialogLogSuspend
import com.dravovel.mobileirdc.event.sendRecentlyGameLog as sendRecentlyGameLogTask
import com.dravovel.mobileirdc.event.sendReconnectLog as sendReconnectLogTask
import com.dravovel.mobileirdc.event.sendRttAbnormalLogCounts as sendRttAbnormalTask1
import com.dravovel.mobileirdc.event.sendRttAbnormalLogByCode as sendRttAbnormalTask2
import com.dravovel.mobileirdc.event.sendSearchClickLogRequest as sendSearchClickLogTask
import com.dravovel.mobileirdc.event.sendSensorsLogRequest as sendSensorsLogTask
import com.dravovel.mobileirdc.event.sendStartConnectWebRTC as sendStartConnectWebRTCSuspend
import com.dravovel.mobileirdc.event.sendMobileirdcSwitch as sendMobileirdcSwitchTask
import com.dravovel.mobileirdc.event.sendUpdateLog as sendUpdateLogTask
import com.dravovel.mobileirdc.event.uploadLogCatFileRequest as uploadLogCatFileTask
import com.dravovel.mobileirdc.event.sendCloudGameSpecialModuleLog as sendCloudGameSpecialModuleLogTask
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent

/**
 * Sends run in coroutines on rxLifeScope or viewModelScope, so callers return at once and never
 * see a result or failure; only the Sensors track call inside sendSensorsLog runs on the caller's
 * thread. Some methods write into a HashMap the caller passed in: sendPlaybackState,
 * sendLoadingToStartGameHindranceLog, sendPlayHindrance and sendRemoteReconnectDialogLog. A caller
 * that reuses that map sees the extra keys. Others copy the map first: trackPopup,
 * trackAuthentication, reportEvent and sendUpdateLog.
 */
class LogViewModel : BaseViewModel() {
    /**
     * 发送上机耗时
     * @param time 耗时
     * @param isGallery 是否艺廊模式
     *
     */
    fun sendFirstFrameRenderedShowTimeLog(time: Long, isGallery:Boolean) {
        // viewModelScope cancels this launch when the ViewModel is cleared. The config lookup
        // below runs inside the coroutine, so it sees the database as it is when the coroutine
        // runs, not as it was when the method was called.
        viewModelScope.launch {
            val params: MutableMap<String, Any> = HashMap()
            // Long integer division drops the remainder, so a time of 2999 is sent as 2 and a time
            // below 1000 as 0.
            params["firstFrameRenderedShowTime"] = time/1000
            // The flag is inverted: gallery mode, isGallery true, sends isCloudPc false, and every
            // other call sends true.
            params["isCloudPc"] = !isGallery
            // With no stored connect config, the three session keys are simply absent, and the log
            // still goes out with only the time and the flag.
            getConnectConfig()?.apply {
                params["gameId"] = this.gameId
                params["serverName"] = this.deviceHostName
                params["serverId"] = this.serverRoomId
            }
            // This method always passes code 0. The measured time and session details travel only
            // in params.
            HttpRequestManger.getInstance().postLog("first_frame_rendered_show_time", 0, params)
        }
    }

    /**
     * 一键叫机失败日志上传
     * @param isCloudPc 是否云电脑
     */
    fun sendDispatchMachineError(isCloudPc: Boolean) {
        viewModelScope.launch {
            val params: MutableMap<String, Any> = HashMap()
            params["isCloudPc"] = isCloudPc
            // Shares the act name dispatch_machine_error with sendDispatchMachineErrorLog. That
            // method sends is_dispatch_timeout through reportLog instead of isCloudPc through
            // postLog.
            HttpRequestManger.getInstance().postLog("dispatch_machine_error", 0, params)
        }
    }

    /**
     *  首充的请求日志
     */
    fun sendFirstRechargeLog(stateCode: Int, payType:Int?=null, payCode:Int?=null, payErrorCode:Int?=null, requestCode: Int) {
        // requestCode becomes the postLog code, while stateCode travels as an ordinary field in
        // the map.
        viewModelScope.launch {
            val params: MutableMap<String, Any> = HashMap()

            params["stateCode"] = stateCode
            // A null payType or payCode leaves its key out of the map instead of sending a
            // default. The overload that takes pageCount writes 0 in that case.
            payType?.let {
                params["payType"] = it
            }

            payCode?.let {
                params["payCode"] = it
            }

            // Here -1 stands for no error code. payErrorCode -1 omits pay_errorCode, null omits it
            // as well, and 0 or any other value is sent.
            payErrorCode?.also {
                if (it != -1) params["pay_errorCode"] = it
            }

            HttpRequestManger.getInstance().postLog("first_recharge_log", requestCode, params)
        }
    }

    /**
     *  发送 fx-cg 状态码
     */
    fun sendFxCg(stateCode: Int) {
        viewModelScope.launch {
            // stateCode goes straight through uploadErrorLog under the name fx-cg. sendFxCgLog
            // below uses fx_cg and reportLog with type in a map, so the two reach the server as
            // different events.
            HttpRequestManger.getInstance().uploadErrorLog("fx-cg", stateCode)
        }
    }

    /**
     *  游戏加载日志
     */
    fun sendGameLoadingLog(gameId: Int, serverId: Int, result: Boolean, key: String, code: Int) {
        // key is used as the act name itself and code as the log's code. The game id, server id
        // and result are the only fields.
        viewModelScope.launch {
            val params: MutableMap<String, Any> = HashMap()

            params["gameId"] = gameId
            params["serverId"] = serverId
            params["result"] = result

            HttpRequestManger.getInstance().postLog(key, code, params)
        }
    }

    /**
     *  下机支付 日志
     */
    fun sendFcGameMobileirdcGetOffPay(payType:Int?=null, payCode:Int?=null, payErrorCode:Int?=null, requestCode: Int) {
        viewModelScope.launch {
            val params: MutableMap<String, Any> = HashMap()

            payType?.let {
                params["payType"] = it
            }

            payCode?.let {
                params["payCode"] = it
            }

            // Same null and -1 rules as sendFirstRechargeLog, under act
            // fc_game_mobileirdc_getoff_pay. sendFcGameMobileirdcGetOffPayLog uses a differently
            // spelled act and sends null pay fields as empty strings.
            payErrorCode?.also {
                if (it != -1) params["pay_errorCode"] = it
            }

            HttpRequestManger.getInstance().postLog("fc_game_mobileirdc_getoff_pay", requestCode, params)
        }
    }

    // ---- from LogViewModel.2.kt

    private val spareadGame get() = AppDatabase.getInstance().getDao().getSpareadGame()
    /**
     * Each of these getters runs a fresh DAO query on every access, with no caching. Two reads in
     * one method may therefore see different rows if the database changes between them.
     */
    private val sessionInfo get() = AppDatabase.getInstance().getDao().getCurrentConnectConfig()

    // Other names under which this class and the log tasks beside it read the two values above
    // and call the senders below.
    fun getCurrentConnectConfig() = sessionInfo
    /**
     * Reads the config through the given instance's public accessor. Every caller in this class
     * passes this@LogViewModel, so the result equals sessionInfo.
     */
    private fun getCurrentConnectConfig(model: LogViewModel) = model.getCurrentConnectConfig()
    private fun getConnectConfig() = sessionInfo
    fun currentConnectConfig() = sessionInfo
    /**
     * The property's JVM getter would be named getConnectConfig and clash with the private
     * function above, so JvmName renames it. The two private functions below are renamed the same
     * way, because the private properties sessionInfo and spareadGame have custom getters whose
     * JVM names they would otherwise share.
     */
    val connectConfig @JvmName("connectConfigNow") get() = sessionInfo
    fun getCurrentSpareadGame() = spareadGame
    @JvmName("sessionInfoNow") private fun getSessionInfo() = sessionInfo
    @JvmName("spareadGameNow") private fun getSpareadGame() = spareadGame
    /**
     * From here, most members only forward. The four-argument forms go to sendSensorsLog
     * unchanged, and the two-argument map forms go to sendSensorsLogSimple, which fixes errorCode
     * 0 and Sensors tracking on.
     */
    fun reportActLog(act: String, errorCode: Int?, jsonMap: HashMap<String, out Any?>, isUseSensors: Boolean) = sendSensorsLog(act, errorCode, jsonMap, isUseSensors)
    /**
     * Copies any Map into a fresh HashMap, so a read-only or shared map from the caller is never
     * written by the send path.
     */
    fun reportEvent(act: String, errorCode: Int?, jsonMap: Map<String, Any?>, isUseSensors: Boolean = true) = sendSensorsLog(act, errorCode, HashMap(jsonMap), isUseSensors)
    fun sendEventLog(act: String, errorCode: Int?, jsonMap: HashMap<String, out Any?>, isUseSensors: Boolean) = sendSensorsLog(act, errorCode, jsonMap, isUseSensors)
    fun doSendWebLog(act: String, errorCode: Int?, jsonMap: HashMap<String, out Any?>, isUseSensors: Boolean) = sendSensorsLog(act, errorCode, jsonMap, isUseSensors)
    fun sendEventLog(act: String, jsonMap: HashMap<String, Any>) = sendSensorsLogSimple(act, jsonMap)
    fun sendEvent(act: String, jsonMap: HashMap<String, Any>) = sendSensorsLogSimple(act, jsonMap)
    fun sendActLog(act: String, jsonMap: HashMap<String, Any>) = sendSensorsLogSimple(act, jsonMap)
    /**
     * This two-argument map form ends in Sensors tracking. The sendLog(act, errorCode) overload
     * calls the top-level sendLog task instead, and the four-argument sendLog goes to
     * sendSensorsLog.
     */
    fun sendLog(act: String, jsonMap: HashMap<String, Any>) = sendSensorsLogSimple(act, jsonMap)
    /**
     * An Exception thrown by block is logged with LogUtils.e and not rethrown, so a failing send
     * does not propagate out of the coroutine that runs it.
     */
    private inline fun tryCatch(block: () -> Unit) = try { block() } catch (e: Exception) { LogUtils.e(e) }
    fun trackEvent(act: String, errorCode: Int?, jsonMap: HashMap<String, out Any?>, isUseSensors: Boolean) = sendSensorsLog(act, errorCode, jsonMap, isUseSensors)
    fun logEvent(act: String, errorCode: Int?, jsonMap: HashMap<String, out Any?>, isUseSensors: Boolean) = sendSensorsLog(act, errorCode, jsonMap, isUseSensors)
    fun trackClickEvent(act: String, errorCode: Int?, jsonMap: HashMap<String, out Any?>, isUseSensors: Boolean) = sendSensorsLog(act, errorCode, jsonMap, isUseSensors)
    fun trackPageEvent(act: String, jsonMap: HashMap<String, out Any?>, isUseSensors: Boolean) = sendSensorsLog(act, 0, jsonMap, isUseSensors)
    fun trackEvent(act: String, jsonMap: HashMap<String, out Any?>) = sendSensorsLog(act, 0, jsonMap, true)
    fun logEvent(act: String, jsonMap: HashMap<String, out Any?>) = sendSensorsLog(act, 0, jsonMap, true)
    fun reportQueueShow(act: String, jsonMap: HashMap<String, out Any?>) = sendSensorsLog(act, 0, jsonMap, true)
    fun reportFeedbackEvent(act: String, jsonMap: HashMap<String, out Any?>) = sendSensorsLog(act, 0, jsonMap, true)
    /**
     * An Int second argument picks the member sendLog(act, errorCode), which launches the
     * top-level sendLog task rather than the Sensors path.
     */
    fun logEvent(act: String, errorCode: Int) = sendLog(act, errorCode)
    /**
     * Ends as a notify_message reportLog with type as its code and the caller's map.
     * sendNotifyMessageLog, reached through setPageType, sends the same act with an empty map.
     */
    fun trackEvent(type: Int, hashMap: HashMap<String, Any>) = sendNotifyMessageLog1(type, hashMap)
    fun setPageType(type: Int) = sendNotifyMessageLog(type)
    /**
     * Both advert forms fix isPc false and pass empty gameListData and serverListBean.
     * sendPlatformLog may still replace k1 when Set_id is 1 and act is 100.
     */
    fun reportAdvert(act: String, modId: String, tierId: String, setId: String, k1: String) = sendPlatformLog(act, modId, tierId, setId, k1, false, "", "")
    fun trackAdvert(act: String, modId: String, tierId: String, setId: String, k1: String = "") = sendPlatformLog(act, modId, tierId, setId, k1, false, "", "")
    /**
     * Both names forward to sendAdShowLog, which sends id as ad_id and position as position_id
     * through sendPayWebLog with success value 0.
     */
    fun reportAdExposure(position: Int, id: Int) = sendAdShowLog(position, id)
    fun logEntranceShow(position: Int, id: Int) = sendAdShowLog(position, id)
    /**
     * A null event sends an empty string as the id. useCloudLocal is fixed false and the second
     * flag true for every call from this alias.
     */
    fun logStartConnect(config: CreateSessionCBEvent?) = sendStartConnectWebRTC(false, true, config?.sessionStr ?: "")
    fun sendLoadingError(act: String, errorCode: Int, jsonMap: HashMap<String, Any>) = sendSensorsLog(act, errorCode, jsonMap, true)
    fun reportTipsDialogShow() = sendSensorsLog("tips_dialog_show", 0, hashMapOf<String, Any?>(), true)
    fun sendAppStatusLog(act: String, errorCode: Int, jsonMap: HashMap<String, Any>) = sendSensorsLog(act, errorCode, jsonMap, true)
    /**
     * These one-line rxLifeScope senders call reportLog directly. They carry none of the device
     * and user fields that sendSensorsLog builds, only the keys written here.
     */
    fun sendLogCode(code: Int) = rxLifeScope.launch { HttpRequestManger.getInstance().reportLog("mobileirdc_exit", 0, hashMapOf<String, Any>("code" to code)) }
    /**
     * The caller's params map is changed in place: state is put into it before the send, replacing
     * any state key it already held.
     */
    fun sendPlaybackState(state: Int, params: HashMap<String, Any>) = rxLifeScope.launch { HttpRequestManger.getInstance().reportLog("desktop_screen_state", 0, params.apply { put("state", state) }) }
    /**
     * A null platformType is sent as -1, so the non-null map always has platform_type.
     */
    fun sendOffMachineAction(action: Int, hasGame: Boolean, platformType: Int? = null) = rxLifeScope.launch { HttpRequestManger.getInstance().reportLog("off_machine_action", 0, hashMapOf<String, Any>("action" to action, "has_game" to hasGame, "platform_type" to (platformType ?: -1))) }
    fun sendRetry(step: String, progress: Int) = rxLifeScope.launch { HttpRequestManger.getInstance().reportLog("loading_retry", 0, hashMapOf<String, Any>("step" to step, "progress" to progress)) }
    /**
     * A null gameId likewise becomes -1, here and in the four-argument sendOnChannelClose below.
     */
    fun sendStartGameResult(isReconnect: Boolean, gameId: Int?, step: String) = rxLifeScope.launch { HttpRequestManger.getInstance().reportLog("start_game_result", 0, hashMapOf<String, Any>("is_reconnect" to isReconnect, "game_id" to (gameId ?: -1), "step" to step)) }
    fun sendOnChannelClose(isReconnect: Boolean, gameId: Int?, step: String, reason: String) = rxLifeScope.launch { HttpRequestManger.getInstance().reportLog("webrtc_on_channel_close", 0, hashMapOf<String, Any>("is_reconnect" to isReconnect, "game_id" to (gameId ?: -1), "step" to step, "reason" to reason)) }
    /**
     * Calls the top-level special-module task imported under another name, not the member
     * sendCloudGameSpecialModuleLog further down, which takes moduleType and pageId instead of
     * spareadId and clickType.
     */
    fun sendSpareadClickLog(spareadId: Int, moduleId: Int, gameId: Int, clickType: Int) =
        rxLifeScope.launch { sendCloudGameSpecialModuleLogTask(this@LogViewModel, spareadId, moduleId, gameId, clickType) }
    /**
     * Source, game id and game name are sent as empty strings rather than left out, so page_show
     * always has all four keys.
     */
    fun reportPageShow(pageName: String) = sendPageShowLog(pageName, "", "", "")
    fun reportMallClick() = sendMallEntranceOneClick()
    /**
     * element keeps its Int type here, while the tab events below send a String under the same
     * key.
     */
    fun logHomeClick(element: Int) = sendSensorsLog("home_click", 0, hashMapOf("element" to element), true)
    fun logTabExposure(element: String) = sendSensorsLog("tab_show", 0, hashMapOf("element" to element), true)
    fun reportTabClick(element: String) = sendSensorsLog("tab_click", 0, hashMapOf("element" to element), true)
    /**
     * logHaveAccountClick and logSaveClick both end as accountbinding_click, so only the element
     * argument distinguishes them in the data.
     */
    fun logPageView(source: String, gameId: String, gameName: String) = reportAccountBindingShow(source, gameId, gameName)
    fun logHaveAccountClick(element: String, gameId: String, gameName: String) = reportAccountBindingClick(element, gameId, gameName)
    fun logSaveClick(element: String, gameId: String, gameName: String) = reportAccountBindingClick(element, gameId, gameName)
    fun logPageEnter(gameId: String, gameName: String) = reportAutomaticLogonShow(gameId, gameName)
    fun logSetupSteamFileClick(element: String, gameId: String, gameName: String) = sendSetupSteamFileClick(element, gameId, gameName)
    fun trackAccountSwitch(gameId: String, gameName: String) = reportAccountSwitchingShow(gameId, gameName)
    fun trackDlc(element: String, gameId: String, gameName: String) = reportGameDetailDlcClick(element, gameId, gameName)
    fun trackShare(shareMedia: String, sharePage: String) = sendShareLog(shareMedia, sharePage)
    /**
     * Each update-download step has a log alias and a report alias with the same effect. All of
     * them go through sendUpdateLog and its copy of the map.
     */
    fun logDownloadStarted() = sendUpdateLoadStart()
    fun logDownloadSuccess(downloadTime: Long) = sendUpdateLoadDeadline(downloadTime)
    fun logDownloadError(errorMessage: String?) = sendUpdateLoadError(errorMessage)
    fun reportDownloadStarted() = sendUpdateLoadStart()
    fun reportDownloadSuccess(downloadTime: Long) = sendUpdateLoadDeadline(downloadTime)
    fun reportDownloadError(errorMessage: String?) = sendUpdateLoadError(errorMessage)
    fun logUpdateDialogState() = sendUpdateAppearPopup()
    fun reportUpdateDialogShow() = sendUpdateAppearPopup()
    fun reportImagePreviewClick() = sendSensorsLog("image_preview_click", 0, hashMapOf<String, Any>(), true)
    // The update dialog's buttons as click_btn 1 to 4: download, install, skip this version, close.
    fun logDownloadRequested() = sendUpdateClickBtn1()
    fun reportDownloadClick() = sendUpdateClickBtn1()
    fun logInstallClick() = sendUpdateClickBtn2()
    fun reportInstallClick() = sendUpdateClickBtn2()
    fun reportSkipVersionClick() = sendUpdateClickBtn3()
    fun reportCloseClick() = sendUpdateClickBtn4()
    /**
     * The sign-welfare dialog methods below reuse these welfare_popentry events, so both entry
     * points share the same act names.
     */
    fun logWelfareTriggerShow() = sendWelfarePopEntryShow()
    fun logWelfareTriggerClick(element: String) = sendWelfarePopEntryClick(element)

    // The pay, welfare and ad screens' events. Ad loads go out as stage 1 (sent), 2 (loaded) or
    // -1 (failed, with the SDK's code and message).
    fun reportAdLoad(stage: Int, adId: String, errorCode: Int = 0, errorMessage: String = "") =
        sendADLog(stage, adId, errorCode, errorMessage, stage != -1)
    /**
     * Rewarded, banner and generic ad logs all forward to reportAdLoad, so they share act ad_log
     * and its rule is_success = stage != -1. Stage 2 gives true, -1 gives false, and an unlisted
     * stage such as 5 also gives true.
     */
    fun reportRewardAdLoad(stage: Int, adId: String, errorCode: Int = 0, errorMessage: String = "") =
        reportAdLoad(stage, adId, errorCode, errorMessage)
    fun reportBannerAd(stage: Int, adId: String, errorCode: Int = 0, errorMessage: String = "") =
        reportAdLoad(stage, adId, errorCode, errorMessage)
    fun sendAdLog(stage: Int, adId: String, errorCode: Int = 0, errorMessage: String = "") =
        reportAdLoad(stage, adId, errorCode, errorMessage)
    /**
     * With three arguments, Kotlin picks this overload over the one with a default isUseSensors,
     * because it prefers the candidate that needs no default values. Both reach sendSensorsLog in
     * the same way.
     */
    fun reportEvent(act: String, errorCode: Int?, jsonMap: Map<String, Any?>) =
        sendSensorsLog(act, errorCode, HashMap(jsonMap), true)
    /** The push permission dialog: code "100" when shown, "200" on a button (2 confirm, 1 close). */
    fun reportEvent(code: String, source: String, element: Int = 0) =
        sendSensorsLog("message_push_permission", 0, hashMapOf("code" to code, "source" to source, "element" to element), true)
    /**
     * statusNow goes out as status_now, the snake_case key the sign events use throughout.
     */
    fun reportSignPageShow(source: String, statusNow: String) = sendSignShow(source, statusNow)
    fun reportSignButtonClick(element: String, source: String, statusNow: String) = sendSignClick(element, source, statusNow)
    fun logSignWelfareDialogShow() = sendWelfarePopEntryShow()
    fun logSignWelfareDialogClick(element: String) = sendWelfarePopEntryClick(element)
    /**
     * Both names send new_user_product with state as the reportLog code and an empty map.
     */
    fun logNewUserProductAction(state: Int) = sendNewUserProductLog(state)
    fun logPayEvent(state: Int) = sendNewUserProductLog(state)
    /**
     * startTime is passed as the page type: 1, 2 and 3 become log ids 1024, 1025 and 1026, and
     * other values send nothing. sendCardPackagePageLog launches its own coroutine, so this outer
     * launch only schedules it.
     */
    fun updateLogLevel(startTime: Int) = rxLifeScope.launch { sendCardPackagePageLog(startTime) }

    // The user centre's own events.
    fun sendPageShowLog(pageName: String, source: String, gameId: String, gameName: String) =
        sendSensorsLog("page_show", 0, hashMapOf("page_name" to pageName, "source" to source, "game_id" to gameId, "gameName" to gameName), true)
    /**
     * An empty map still gets every common field that sendSensorsLog adds, so the event is never
     * blank.
     */
    fun sendUserCenterInitLog() = sendSensorsLog("user_center_init", 0, hashMapOf(), true)
    fun sendMenuRefreshLog(source: String) = sendSensorsLog("menu_refresh", 0, hashMapOf("source" to source), true)
    fun sendGameLevelingClickLog(source: String) = sendSensorsLog("game_leveling_click", 0, hashMapOf("source" to source), true)
    // The game detail screen's own events.
    fun uploadConnectLog(code: Int) = sendLog("game_connect", code)
    fun trackInsufficientAd(act: String, type: Int) = sendSensorsLog(act, 0, hashMapOf("type" to type), true)
    /**
     * extras is copied before source is added, so the caller's map is untouched. A source key
     * inside extras is overwritten by the argument.
     */
    fun trackPopup(act: String, source: Int, extras: HashMap<String, Any>) = sendSensorsLog(act, 0, HashMap<String, Any>(extras).apply { put("source", source) }, true)
    fun trackNoAccount(gameId: String, gameName: String) = sendSensorsLog("no_account_show", 0, hashMapOf("game_id" to gameId, "gameName" to gameName), true)
    /**
     * params is copied in the same way before type is put, so the caller keeps its own map and an
     * existing type key is replaced in the copy.
     */
    fun trackAuthentication(act: String, type: Int, params: HashMap<String, out Any?>) = sendSensorsLog(act, 0, HashMap<String, Any?>(params).apply { put("type", type) }, true)
    fun trackTabShow(element: String, gameId: String, gameName: String) = sendSensorsLog("tab_show", 0, hashMapOf("element" to element, "game_id" to gameId, "gameName" to gameName), true)
    fun trackGameDetailShow(gameId: String, gameName: String) = sendPageShowLog("gamedetail", "", gameId, gameName)
    /**
     * isX becomes the reportLog code of message_push_permission with an empty map.
     * reportEvent(code, source) sends the same act through the Sensors path instead.
     */
    fun trackPushPermission(isX: Int) = sendMessagePushPermissionLog(isX)
    fun trackLogoutDialog(type: Int, gameId: Int) = sendSensorsLog("logout_dialog", 0, hashMapOf("type" to type, "game_id" to gameId), true)
    fun trackEnterGame(params: HashMap<String, Any>) = sendSensorsLog("enter_game", 0, params, true)

    /**
     * The account, automatic-logon and evaluation events below each build a fresh map and go
     * through reportActLog, which is sendSensorsLog with errorCode 0 and Sensors tracking on.
     */
    fun reportAccountSwitchingShow(gameId: String, gameName: String) {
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
        // connectType becomes the postLog code, and tryConnectCount goes out as
        // currentTrTryConnectCount. The session read happens inside the coroutine.
        rxLifeScope.launch {
            var jsonMap = hashMapOf<String, Any>()
            // Without a session, only the four argument fields are sent. With one, the host name
            // is written under both deviceHostName and hostname, and gameId is added only while
            // isActiveState is true.
            sessionInfo?.apply {
                jsonMap["deviceHostName"] = deviceHostName
                jsonMap["serverId"] = serverRoomId
                jsonMap["hostname"] = deviceHostName
                jsonMap["isCloudGame"] = isActiveState
                if (isActiveState) {
                    jsonMap["gameId"] = gameId
                }
            }

            jsonMap["reason"] = reason
            jsonMap["isMainDomain"] = isMainDomain
            jsonMap["mobileirdcUUId"] = mobileirdcUUId
            jsonMap["currentTrTryConnectCount"] = tryConnectCount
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

    /**
     * ssrcKey and SSRC hold the same value, so either name builds the same key.
     */
    companion object {
        const val TENCENT_STATS = "tencent_stats"
        const val ssrcKey = "ssrc"
        const val CLOUD_PC_VIDEO_KEY = "cloud_pc_video"
        const val SSRC = "ssrc"
    }


    // ---- from LogViewModel.3.kt

    /**
     *通用
     */
    fun reportLoginInterfaceShow(isAccount: String) {
        // The login and game-detail events below share one shape: a fresh map, a fixed act and
        // reportEvent with errorCode 0 and Sensors tracking on.
        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_interface_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportLoginInterfaceShutClick(isAccount: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_interface_shutclick"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportLoginOverShow(isAccount: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_over_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportLoginInterfaceVerificationClick(isAccount: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_interface_verificationclick"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportLoginPopOneKeyClick(isAccount: String) {

        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_pop_onekeyclick"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportLoginPopShow(isAccount: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_pop_show"

        reportEvent(act, 0, jsonMap, true)
    }


    fun reportGamePayPopShow(element: String, gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamepay_pop_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGamePayPopClick(element: String, gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamepay_pop_click"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameInternetPopShow( gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "game_internetpop_show"

        reportEvent(act, 0, jsonMap, true)
    }


    fun reportGameInternetPopClick(element: String, gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["element"] = element

        val act = "game_internetpop_click"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailWelfareShow( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()

        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "game_detailwelfare_show"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportGameDetailWelfareClick( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        val act = "game_detailwelfare_click"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportGameDetailWelfareTaskClick( gameId: String,gameName:String,element: String, reward: String, statusNow: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["element"] = element
        jsonMap["reward"] = reward
        jsonMap["status_now"] = statusNow

        val act = "game_detailwelfare_taskclick"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportGameDetailWelfareTaskShow( gameId: String,gameName:String,element: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["element"] = element
        val act = "game_detailwelfare_taskshow"

        reportEvent(act, 0, jsonMap, true)

    }

    /**
     * is_red stays a Boolean in the map and is put into the Sensors JSON as such.
     */
    fun reportGameMallEntryClick(element: String, is_red: Boolean) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["is_red"] = is_red

        val act = "gamemall_entry_click"

        reportEvent(act, 0, jsonMap, true)
    }

    /**
     * game_id is an Int here but a String in the neighbouring game-detail events, so the same key
     * reaches Sensors with different types depending on the screen.
     */
    fun reportGameDetailPurchaseShow( game_id: Int,gameName:String) {
        val jsonMap = HashMap<String, Any>()

        jsonMap["game_id"] = game_id
        jsonMap["gameName"] = gameName
        val act = "gamedetail_purchase_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailPurchaseClick( game_id: Int,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id
        jsonMap["gameName"] = gameName

        val act = "gamedetail_purchase_click"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameCommunityEntryShow(game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id

        val act = "gamecommunity_entry_show"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportGameCommunityEntryClick(game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id

        val act = "gamecommunity_entry_click"

        reportEvent(act, 0, jsonMap, true)
    }
    /**
     * The empty map still picks up all common fields in sendSensorsLog, so the act name is the
     * event's only specific content.
     */
    fun reportGameCircleShow( ) {
        val jsonMap = HashMap<String, Any>()


        val act = "gamecircle_show"

        reportEvent(act, 0, jsonMap, true)
    }
    /**
     * 滞留时间
     */
    fun reportGameCircleTime(stayTime: String) {

        // stayTime is sent as the caller's string with no parsing or unit conversion.
        val jsonMap = HashMap<String, Any>()
        jsonMap["stay_time"] = stayTime

        val act = "gamecircle_time"

        reportEvent(act, 0, jsonMap, true)

    }
    fun reportGameCircleRefreshShow() {

        val jsonMap = HashMap<String, Any>()


        val act = "gamecircle_refresh_show"

        reportEvent(act, 0, jsonMap, true)

    }
    fun reportGameCircleClick(element: String) {

        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element


        val act = "gamecircle_click"

        reportEvent(act, 0, jsonMap, true)

    }
    fun reportGameDetailDlcShow(element: String,gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName


        val act = "gamedetail_dlc_show"

        reportEvent(act, 0, jsonMap, true)
    }
    fun reportGameDetailDlcClick(element: String,gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_dlc_click"

        reportEvent(act, 0, jsonMap, true)
    }




    fun reportGameDetailNiceClick(gameId: String,gameName:String,label:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["label"] = label

        val act = "gamedetail_nice_click"

        reportEvent(act, 0, jsonMap, true)
    }
    /**
     * 点赞成功
     */
    fun reportLikeSuccessfullyClick(gameId: String,gameName:String,label:String, source:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["label"] = label
        jsonMap["source"] = source

        val act = "like_successfully_click"

        reportEvent(act, 0, jsonMap, true)
    }
    /**
     *锁权痛点
     */
    fun reportGameDetailLockShow(gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_lock_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailLockClick(element: String, gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_lock_click"

        reportEvent(act, 0, jsonMap, true)
    }

    /**
     *失败工单
     */
    fun reportGameDetailFeedbackPopShow(gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackpop_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailFeedbackPopClick(element: String, gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackpop_click"

        reportEvent(act, 0, jsonMap, true)
    }


    fun reportGameDetailFeedbackBtmClick( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackbtm_click"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailFeedbackOverClick( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackover_click"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailFeedbackOverShow( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackover_show"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportGameDetailFeedbackBtnShow(gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackbtn_show"

        reportEvent(act, 0, jsonMap, true)

    }

    /**
     * 新手引导
     */
    fun reportGameDetailGuideShow(element:String,gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_guide_show"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportGameDetailGuideClick( element:String,gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_guide_click"

        reportEvent(act, 0, jsonMap, true)
    }

    /**
     * 评价
     */
    fun reportEvaluationShow( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "evaluation_show"

        reportEvent(act, 0, jsonMap, true)

    }


    /**
     * 选中帮助按钮
     */

    fun reportHelpBtnShow( game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id

        val act = "help_btn_show"

        reportEvent(act, 0, jsonMap, true)
    }


    fun reportHelpBtnClick(game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id

        val act = "help_btn_click"

        reportEvent(act, 0, jsonMap, true)

    }

    /**
     * 解锁帮助弹窗
     */
    fun reportHelpPopShow( game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id

        val act = "help_pop_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportHelpPopClick(element: String, game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = game_id

        val act = "help_pop_click"

        reportEvent(act, 0, jsonMap, true)

    }

    /**
     * 操作按钮
     */

    fun reportHandleBtnShow( game_id: Int,statusNow:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id
        jsonMap["status_now"] = statusNow

        val act = "handle_btn_show"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportHandleBtnClick( game_id: Int,statusNow:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id
        jsonMap["status_now"] = statusNow

        val act = "handle_btn_click"

        reportEvent(act, 0, jsonMap, true)

    }


    //设备状态埋点设备状态标识、开始时间、结束时间、模块标识、层级标识、放置标识
    fun reportSourceState(act: String, sourceId: Int, btnId: Int, stateId: Int, startTime: Long, endTime: Long) {
        // mod_id, tier_id and set_id are fixed at 100002, 1 and 1 for every call. The map goes
        // through sendEvent, so errorCode is 0 and Sensors tracking is on.
        val jsonMap = HashMap<String, Any>()
        jsonMap["source_id "] = sourceId
        jsonMap["btn_id"] = btnId
        jsonMap["state_id"] = stateId
        jsonMap["start_time"] = startTime
        jsonMap["end_time"] = endTime
        jsonMap["mod_id"] = 100002
        jsonMap["tier_id"] = 1
        jsonMap["set_id"] = 1
        sendEvent(act, jsonMap)
    }




    // ---- from LogViewModel.4.kt

    fun sendEnterGameTypeLog(gameType: Int, uuid: Int) {
        // gameType is the reportLog code of enter_game_type. is_reconnect is false when no config
        // is stored.
        rxLifeScope.launch {
            val logData = HashMap<String, Any>()
            logData["is_reconnect"] = getCurrentConnectConfig()?.isReconnect ?: false
            HttpRequestManger.getInstance().reportLog("enter_game_type", gameType, logData)
        }
    }

    fun sendBannerLog(bannerId: Int) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "banner_click",
                0,
                HashMap<String, Any>().apply {
                    put("banner_id", bannerId)
                }
            )
        }
    }

    fun reconnectGameOrComputer() {
        rxLifeScope.launch {
            val logData = HashMap<String, Any>()
            // The current game is read inside the coroutine, so it reflects the database when the
            // coroutine runs, not when the method was called.
            val game = getSpareadGame()
            // irdc_type: 0 without a current game, 1 with one
            if (game == null) {
                logData["irdc_type"] = 0
            } else {
                logData["irdc_type"] = 1
                logData["gamePlatformType"] = game.gamePlatformType
                logData["gameId"] = game.id
            }
            HttpRequestManger.getInstance().reportLog("reconnect_game_or_computer", 0, logData)
        }
    }

    fun sendQuickBindingClickLog(element: String, gameId: String, gameName: String) {
        val logData = HashMap<String, Any>()
        logData["element"] = element
        logData["game_id"] = gameId
        logData["gameName"] = gameName
        // Calls the four-argument sendLog, so this event reaches sendSensorsLog with Sensors
        // tracking on. The binding, release and reply helpers below do the same.
        sendLog("quickbinding_click", 0, logData, true)
    }

    fun sendQuickBindingShowLog(gameId: String, gameName: String) {
        val logData = HashMap<String, Any>()
        logData["game_id"] = gameId
        logData["gameName"] = gameName
        sendLog("quickbinding_show", 0, logData, true)
    }

    fun sendReleaseClickLog(gameId: String, gameName: String, label: String) {
        val logData = HashMap<String, Any>()
        logData["game_id"] = gameId
        logData["gameName"] = gameName
        logData["label"] = label
        sendLog("release_click", 0, logData, true)
    }

    fun sendRegisterPopShowLog() {
        // An empty map still receives the common device and user fields from sendSensorsLog.
        sendLog("register_pop_show", 0, HashMap<String, Any>(), true)
    }

    fun sendReplySuccessfullyShowLog(gameId: String, gameName: String, label: String, source: String) {
        val logData = HashMap<String, Any>()
        logData["game_id"] = gameId
        logData["gameName"] = gameName
        logData["label"] = label
        logData["source"] = source
        sendLog("reply_successfully_show", 0, logData, true)
    }

    fun sendADLog(type: Int, adId: String, errorCode: Int, errorMessage: String, isSuccess: Boolean) {
        // errorCode is the log's code. error_message is always present, and it is an empty string
        // when it comes from reportAdLoad's default.
        viewModelScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "ad_log",
                errorCode,
                HashMap<String, Any>().apply {
                    put("type", type)
                    put("ad_id", adId)
                    put("error_message", errorMessage)
                    put("is_success", isSuccess)
                }
            )
        }
    }

    fun sendAppUpdateCheckLog(appItem: AppItem?) {
        // A null item returns before any map is built, so nothing is logged.
        if (appItem == null) {
            return
        }
        val logData = HashMap<String, Any>()
        // TextUtils.isEmpty is true for null as well as for an empty string, so download_link is
        // added only for a non-empty url.
        val hasLink = !TextUtils.isEmpty(appItem.appUrl)
        logData["get_link"] = hasLink
        if (hasLink) {
            logData["download_link"] = appItem.appUrl!!
        }
        // toIntOrNull turns a non-numeric version string into null instead of throwing.
        val versionCode = appItem.appVersion?.toIntOrNull()
        // update_version is true only when versionCode is strictly above 43352, so 43353 logs true
        // and 43352 logs false. A null or non-numeric versionCode logs false.
        logData["update_version"] = versionCode != null && versionCode > 43352
        // Uses the two-argument sendEventLog, which fixes errorCode 0 and turns Sensors tracking
        // on.
        sendEventLog("update_check", logData)
    }

    fun sendUpdateCheckLog(info: UpdateDataInfo?) {
        if (info == null) {
            return
        }
        val logData = HashMap<String, Any>()
        val hasLink = !TextUtils.isEmpty(info.apkUrl)
        logData["get_link"] = hasLink
        logData["get_link"] = hasLink
        if (hasLink) {
            logData["download_link"] = info.apkUrl!!
        }
        // Same shape as sendAppUpdateCheckLog, but this reads apkUrl and a versionCode converted
        // with toInt. It compares against the same 43352 that sendSensorsLog sends as
        // app_version_code.
        logData["update_version"] = info.versionCode.toInt() > 43352
        sendEventLog("update_check", logData)
    }

    fun sendCloudGameHomeToGameDetailLog(spareadGame: SpareadGame) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "spareadGame_click",
                0,
                HashMap<String, Any>().apply {
                    // The game's name fills both from_content and game_name, and a null name
                    // becomes an empty string in each.
                    put("from_content", spareadGame.name ?: "")
                    put("game_name", spareadGame.name ?: "")
                    put("game_id", spareadGame.id)
                }
            )
        }
    }

    fun sendCardPackagePageLog(pageType: Int) {
        rxLifeScope.launch {
            // Only page types 1, 2 and 3 map to a log id. Any other value gives null, and no log
            // is sent.
            val logId = when (pageType) {
                1 -> 1024
                2 -> 1025
                3 -> 1026
                else -> null
            }
            if (logId != null) {
                HttpRequestManger.getInstance().reportLog(
                    "card_package_lunch", logId, HashMap<String, Any>().apply {
                        // value repeats the original page type next to the derived id, so type 2
                        // goes out as code 1025 with value 2.
                        put("value", pageType)
                    }
                )
            }
        }
    }

    fun sendCloudGameHomeToGameDetailRecordLog(gameSpareadRecord: SpareadRecordListData.SpareadRecord) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "gamedetail_from",
                0, HashMap<String, Any>().apply {
                    // Null ids and names fall back to empty strings, so the same key can carry a
                    // number in one event and a string in another.
                    put("game_id", gameSpareadRecord.gameId ?: "")
                    put("gameName", gameSpareadRecord.game.name ?: "")
                    put("from_module_name", gameSpareadRecord.spareadModule.name ?: "")
                    put("from_module_id", gameSpareadRecord.spareadModelId ?: "")
                })
        }
    }

    fun sendCloudGameSpecialModuleLog(
        moduleType: Int,
        moduleId: Int,
        gameId: Int,
        pageId: Int
    ) {
        rxLifeScope.launch {
            // Runs the four-argument sendLog inside a coroutine, so the config lookup for user_id
            // happens there, and an absent config sends an empty user_id. moduleType goes out as
            // gamepage_id and moduleId as credential_id.
            sendLog(
                "fromnewcolumn_gamedetail",
                0,
                HashMap<String, Any>().apply {
                    put("gamepage_id", moduleType)
                    put("game_id", gameId)
                    put("page_id", pageId)
                    put("credential_id", moduleId)
                    put("user_id", getCurrentConnectConfig()?.account ?: "")
                },
                true
            )
        }
    }

    fun sendCloudGameReconnectLog(type: Int, resultCode: Int) {
        rxLifeScope.launch {
            // resultCode is the error code. game_id is the stored current game's id, or an empty
            // string when none is stored.
            sendLog(
                "reconnection", resultCode, HashMap<String, Any>().apply {
                    put("reconnection_location", type)
                    put("game_id", getSpareadGame()?.id ?: "")
                    put("user_id", getCurrentConnectConfig()?.account ?: "")
                }, true)
        }
    }

    fun sendCloudPcConfigSwitchLog(name: String) {
        rxLifeScope.launch {
            // The config name is the only field, sent as value with code 0.
            HttpRequestManger.getInstance().reportLog(
                "switch_config", 0, HashMap<String, Any>().apply {
                    put("value", name)
                }
            )
        }
    }

    fun sendCloudPcConnectLog(
        type: Int,
        machineDataBean: MachineDataBean?,
        serverListBean: ServerListBean?
    ) {
        rxLifeScope.launch {
            val logData = HashMap<String, Any>().apply {
                // When either bean is null, numeric fields fall back to -1000 and text fields to
                // an empty string. computer_rtt and rtt carry the same ping value.
                put("computer_id", machineDataBean?.configId ?: -1000)
                put("user_account", machineDataBean?.name ?: "")
                put("computer_name", machineDataBean?.name ?: "")
                put("computer_rtt", serverListBean?.pingValue ?: -1000)
                // ServerListBean measures no packet loss and MachineDataBean (a machine group) has
                // no game, so loss and game_id always carry the fallback here and below.
                put("computer_loss", -1000f)
                put("pc_set", machineDataBean?.configInfo?.name ?: "")
                put("id", serverListBean?.id ?: -1000)
                put("rtt", serverListBean?.pingValue ?: -1000)
                put("loss", -1000f)
                put("computer_type", type)
                put("game_id", "")
            }
            // This goes through reportLog directly, so none of the common fields from
            // sendSensorsLog are added.
            HttpRequestManger.getInstance().reportLog("connect_computer", 0, logData)
        }
    }

    fun sendCloudPcPlayLog(
        type: Int,
        machineDataBean: MachineDataBean?,
        serverListBean: ServerListBean?
    ) {
        rxLifeScope.launch {
            val logData = HashMap<String, Any>().apply {
                // Unlike sendCloudPcConnectLog, missing ids fall back to empty strings here, not
                // -1000.
                put("computer_id", machineDataBean?.configId ?: "")
                put("user_account", machineDataBean?.name ?: "")
                put("computer_name", machineDataBean?.name ?: "")
                put("computer_type", type)
                put("id", serverListBean?.id ?: "")
            }
            HttpRequestManger.getInstance().reportLog("start_game", 0, logData)
        }
    }

    fun sendAdShowLog(position: Int, from_platform: Int) {
        // from_platform goes out as ad_id, and 0 is passed as the pay-web task's success value.
        sendPayWebLog(
            "ad_show",
            0,
            HashMap<String, Any>().apply {
                put("position_id", position)
                put("ad_id", from_platform)
            }
        )
    }

    fun sendControlFirstFrameStatusLog(
        type: Int,
        mobileirdcUUId: String,
        videoType: Boolean,
        need_audio_route: Boolean,
        observed_renderer_type: Int,
        firstFrameTime: Long
    ) {
        rxLifeScope.launch {
            // type is the error code of the Sensors path. Every field except user_id comes
            // straight from the arguments.
            sendLog(
                "control_first_frame_status", type, HashMap<String, Any>().apply {
                    put("mobileirdc_uuid", mobileirdcUUId)
                    put("video_type", videoType)
                    put("need_audio_route", need_audio_route)
                    put("observed_renderer_type", observed_renderer_type)
                    put("first_frame_time", firstFrameTime)
                    put("user_id", getCurrentConnectConfig()?.account ?: "")
                }, true)
        }
    }

    fun sendCloudPcReConnectLog(
        reconnectionType: Int,
        machineDataBean: MachineDataBean?,
        serverListBean: ServerListBean?
    ) {
        rxLifeScope.launch {
            // A missing rtt falls back to 0 under reconnection_computer_rtt but to an empty string
            // under rtt. The two loss keys are fixed at 0 and an empty string.
            HttpRequestManger.getInstance().reportLog("reconnection_computer", 0, HashMap<String, Any>().apply {
                put("reconnection_computer_id", machineDataBean?.configId ?: -1000)
                put("reconnection_user_account", machineDataBean?.name ?: "")
                put("reconnection_computer_name", machineDataBean?.name ?: "")
                put("reconnection_computer_rtt", serverListBean?.pingValue ?: 0)
                put("reconnection_computer_loss", 0)
                put("pc_set", machineDataBean?.configInfo?.name ?: "")
                put("id", serverListBean?.id ?: "")
                put("rtt", serverListBean?.pingValue ?: "")
                put("loss", "")
                put("computer_type", reconnectionType)
                put("game_id", "")
            })
        }
    }

    fun sendConnectedRoomSuccessLog(
        isRejoinRoom: Boolean,
        callback: Boolean,
        mobileirdcUUId: String,
    ) {
        rxLifeScope.launch {
            sendLog(
                "connected_room_success", 0, HashMap<String, Any>().apply {
                    put("is_rejoin_room", isRejoinRoom)
                    put("callback", callback)
                    put("mobileirdc_uuid", mobileirdcUUId)
                    put("user_id", getCurrentConnectConfig()?.account ?: "")
                }, true)
        }
    }

    fun sendCloudGameHomeToGameDetailBookingLog(gameBooking: NewGameBooking) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "gamedetail_booking",
                0, HashMap<String, Any>().apply {
                    put("game_id", gameBooking.gameId ?: "")
                    put("gameName", gameBooking.name ?: "")
                    put("status", gameBooking.orderStatus ?: "")
                }
            )
        }
    }

    fun sendCreateSessionSuccessLog(uiState: UiState?) {
        rxLifeScope.launch {
            sendLog(
                "create_session_success", 0, HashMap<String, Any>().apply {
                    // The state's toString text is sent, and a null state sends an empty string.
                    put("state", uiState?.toString() ?: "")
                    put("user_id", getCurrentConnectConfig()?.account ?: "")
                }, true)
        }
    }

    fun sendDataChannelOpenLog(
        isRejoinRoom: Boolean,
        callback: Boolean,
        mobileirdcUUId: String
    ) {
        rxLifeScope.launch {
            sendLog(
                "data_channel_open", 0, HashMap<String, Any>().apply {
                    put("is_rejoin_room", isRejoinRoom)
                    put("callback", callback)
                    put("mobileirdc_uuid", mobileirdcUUId)
                    put("user_id", getCurrentConnectConfig()?.account ?: "")
                }, true)
        }
    }

    fun sendCloudGameHomeToCollectionGameLog(gameSpareadRecord: SpareadRecordListData.SpareadRecord.SpareadModule) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "spareadModule_click",
                0,
                HashMap<String, Any>().apply {
                    put("from_content", gameSpareadRecord.name ?: "")
                    put("game_name", gameSpareadRecord.name ?: "")
                    put("game_id", gameSpareadRecord.id ?: "")
                }
            )
        }
    }

    /**
     * 发现tab切换日志
     * @param text String
     */
    fun sendDiscoveryTabSwitchLog(text: String) {
        rxLifeScope.launch {
            val logData = HashMap<String, Any>().apply {
                put("value", text)
            }
            // The tab text is the only field, under value.
            HttpRequestManger.getInstance().reportLog("tab_switch", 0, logData)
        }
    }

    fun sendDispatchMachineErrorLog(isDispatchTimeout: Boolean) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "dispatch_machine_error", 0, HashMap<String, Any>().apply {
                    put("is_dispatch_timeout", isDispatchTimeout)
                }
            )
        }
    }

    fun sendLoadingToStartGameHindranceLog(
        act: String,
        errorCode: Int,
        logHashMap: HashMap<String, Any>
    ) {
        rxLifeScope.launch {
            // Writes user_id into the caller's map inside the coroutine. The caller's map gains
            // the key after this call returns, and any user_id it already held is replaced.
            logHashMap["user_id"] = getCurrentConnectConfig()?.account ?: ""
            sendLog(act, errorCode, logHashMap, true)
        }
    }

    fun sendGameDetailAdClickLog(gameId: Int, gameName: String, positionName: String) {
        sendLog(
            "gamedetail_ad_click", 0,
            HashMap<String, Any>().apply {
                put("game_id", gameId.toShort())
                put("gameName", gameName)
                put("positionName", positionName)
            },
            true
        )
    }

    fun sendFcGameMobileirdcGetOffPayLog(
        code: Int,
        payType: Int?,
        payCode: Int?,
        errorCode: Int?
    ) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "fc_game_mobileirdc_get_off_pay", code, HashMap<String, Any>().apply {
                    // Null pay fields are sent as empty strings, so every key is always present.
                    // code is the log's code.
                    put("pay_type", payType ?: "")
                    put("pay_code", payCode ?: "")
                    put("error_code", errorCode ?: "")
                }
            )
        }
    }

    fun sendFxCgLog(type: Int) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "fx_cg", 0, HashMap<String, Any>().apply {
                    // Sends type in a map under act fx_cg with code 0, which differs from the
                    // fx-cg event of sendFxCg.
                    put("type", type)
                }
            )
        }
    }

    fun sendGameLoadingLog(
        act: String,
        errorCode: Int,
        time: Int,
        game_status: Int,
        callback: Boolean
    ) {
        // Unlike the Int-first overload at the top, act is caller-supplied here and the log goes
        // through reportLog with time, game_status and callback.
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                act, errorCode, HashMap<String, Any>().apply {
                    put("time", time)
                    put("game_status", game_status)
                    put("callback", callback)
                }
            )
        }

    }

    fun sendTaggedLog(tag: String, map: HashMap<String, Any>, useReport: Boolean) {
        // useReport becomes isUseSensors, so false skips the Sensors track call, but
        // sendSensorsLogTask still runs.
        sendLog(tag, 0, map, useReport)
    }

    /**  挂机统计 */
    fun sendHangUpLog(type: Int, time: Long) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "hang_up", 0, HashMap<String, Any>().apply {
                    // type and time are sent as given, with code 0.
                    put("type", type)
                    put("time", time)
                }
            )
        }
    }

    /**  首页tab切换日志 */
    fun sendHomeTabSwitchLog(index: Int, mainNavConfig: MainNavConfig) {
        // Runs on viewModelScope, and the whole MainNavConfig goes out as its toString text.
        viewModelScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "home_tab_switch", 0, HashMap<String, Any>().apply {
                    put("index", index)
                    put("value", mainNavConfig.toString())
                }
            )
        }
    }

    fun sendCloudGameModuleLog(
        moduleType: Int,
        moduleId: Int,
        gameId: Int,
        h5Url: String,
    ) {
        rxLifeScope.launch {
            sendLog(
                "cloud_game_module", 0, HashMap<String, Any>().apply {
                    // Goes through the four-argument sendLog with Sensors tracking on. user_id is
                    // read from the stored config when the coroutine runs.
                    put("module_type", moduleType)
                    put("module_id", moduleId)
                    put("game_id", gameId)
                    put("h5_url", h5Url)
                    put("user_id", getCurrentConnectConfig()?.account ?: "")
                }, true)
        }
    }

    fun sendGameSpeedMeasurementLog(type: Int, logHashMap: HashMap<String, Any>) {
        rxLifeScope.launch {
            // The caller's map is passed on as it is, and type becomes the code.
            HttpRequestManger.getInstance().reportLog("game_speed_measurement", type, logHashMap)
        }
    }


    // ---- from LogViewModel.5.kt

    fun sendLog(act: String, errorCode: Int, logMap: HashMap<String, Any>, isUseSensors: Boolean) {
        // A plain pass-through to sendSensorsLog. The many screen helpers that call sendLog with
        // four arguments end here.
        sendSensorsLog(act, errorCode, logMap, isUseSensors)
    }

    fun sendOnChannelClose(reason: String, mobileirdcUUId: String){
        // This two-argument overload adds the session keys. The four-argument overload above sends
        // is_reconnect, game_id and step with no session data. Both use act
        // webrtc_on_channel_close.
        rxLifeScope.launch{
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
            // An explicit gameId is put after the session keys, so it replaces the session's
            // value: session 7 with argument 12 sends 12. A null argument keeps the session value,
            // or leaves the key absent.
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

    fun sendPlatformLog(act: String, Mod_id: String, tier_id: String, Set_id: String,k1: String, isPc: Boolean = false, gameListData: String = "", serverListBean: String = ""){
        val logMap: HashMap<String, Any> = HashMap()
        // platform is fixed to android, and the optional arguments are always sent, as false or
        // empty strings when not given.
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
            if (Set_id == "1" && !StringUtils.isEmpty(act)){
                if (act == "100"){
                    val currentDeviceInfo = getSessionInfo()
                    logMap["k1"] = currentDeviceInfo?.gameId?:0
                }
            }
        }
        // sendActLog goes through sendSensorsLogSimple, so this platform event has errorCode 0 and
        // Sensors tracking on.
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
            // Null pay type and code go out as 0 here, so 0 in the data also stands for a missing
            // value.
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
            // Same null-to-0 rule as sendMobileirdcPayLog, under act queue_set_meal with no
            // pageCount.
            log["payType"] = payType?:0
            log["payCode"] = payCode?:0
            log["errorCode"] = errorCode
            HttpRequestManger.getInstance().reportLog("queue_set_meal",code, log)
        }
    }

    fun sendMessagePushPermissionLog(
        isX: Int){
        rxLifeScope.launch {
            // isX is the only data, sent as the code with an empty map.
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
            // In this overload, stateCode is the code of act first_recharge and every null field
            // becomes 0. The other overload omits null fields and uses act first_recharge_log.
            val log = HashMap<String, Any>()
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
            // info is the only field, and isX is the code of act login.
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
            // The whole bean is put into the map as an object, and a null bean sends an empty map.
            bean?.let { log["mobileGame"] = it }
            HttpRequestManger.getInstance().reportLog("mobile_game",isX, log)
        }
    }



    fun sendMobileirdcExitLog(
        isX: Int,
        jsonMap: HashMap<String, Any>,
    ) {
        rxLifeScope.launch {
            // The caller's map is sent unchanged, with isX as the code.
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
            // isX becomes the code: true sends 1 and false sends 0.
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
            // Same null-to-0 rule for the pay fields as the other pay logs, with code as the
            // reportLog code.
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
            // As in the success log, an explicit gameId replaces the session's one. step is added
            // last.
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
            // isX is the code, and the map is empty.
            HttpRequestManger.getInstance().reportLog("new_user_cd_key", isX, HashMap())
        }
    }
    fun sendNotifyMessageLog(
        isX: Int,
    ) {
        rxLifeScope.launch {
            // notify_message with an empty map. sendNotifyMessageLog1 below sends the same act
            // with the caller's map.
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
            // The progress value is sent as given, after the session keys.
            logMap["mobileirdcUUId"] = mobileirdcUUId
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
            // The config is kept in a local, so the session keys and the reconnect code below come
            // from one read.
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
            // One read feeds both the session keys and the reconnect code, as in
            // sendOnIceConnectedState.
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
            // A null candidate sends an empty string, otherwise its toString text.
            logMap["candidate"] = candidate?.toString() ?: ""
            // The code sent is 1 for a reconnecting session, otherwise 0
            HttpRequestManger.getInstance().reportLog(
                "webrtc_on_remote_ice_candidate",
                if (sessionInfo?.isReconnect == true) 1 else 0,
                logMap
            )
        }
    }


    // ---- from LogViewModel.6.kt

    /**
     * 发送WebRTC日志到服务器
     */
    fun sendOnIceCandidate(mobileirdcUUId: String, candidate: IceCandidate?) {
        rxLifeScope.launch {
            val hashMap = HashMap<String, Any>()
            // The reconnect flag comes from the same config read as the session keys. The send
            // uses reportEvent rather than reportLog: a reconnecting session gives code 1, and any
            // other session or none gives 0.
            val config = getCurrentConnectConfig(this@LogViewModel)
            config?.run {
                hashMap["deviceHostName"] = deviceHostName
                hashMap["serverId"] = serverRoomId
                hashMap["hostname"] = deviceHostName
                hashMap["isCloudGame"] = isActiveState
                if (isActiveState) {
                    hashMap["gameId"] = gameId
                }
            }
            hashMap["mobileirdcUUId"] = mobileirdcUUId
            hashMap["candidate"] = candidate?.toString() ?: ""
            val isReconnect = config?.isReconnect == true
            HttpRequestManger.getInstance()
                .reportEvent("webrtc_on_ice_candidate", if(isReconnect)1 else 0, hashMap)

        }
    }

    /**
     * 发送WebRTC日志到服务器
     */
    fun sendOnLocalDescription(mobileirdcUUId: String, description: SessionDescription?) {
        rxLifeScope.launch {
            val hashMap = HashMap<String, Any>()
            val config = getCurrentConnectConfig(this@LogViewModel)
            config?.run {
                hashMap["deviceHostName"] = deviceHostName
                hashMap["serverId"] = serverRoomId
                hashMap["hostname"] = deviceHostName
                hashMap["isCloudGame"] = isActiveState
                if (isActiveState) {
                    hashMap["gameId"] = gameId
                }
            }
            hashMap["mobileirdcUUId"] = mobileirdcUUId
            // description is the SDP text of the SessionDescription, and a null one sends an empty
            // sdp_description.
            hashMap["sdp_description"] = description?.description ?: ""
            val isReconnect = config?.isReconnect == true
            HttpRequestManger.getInstance()
                .reportEvent("webrtc_on_local_description", if(isReconnect)1 else 0, hashMap)

        }
    }

    /**
     * 发送WebRTC日志到服务器
     */
    fun sendOnRemoteDescription(mobileirdcUUId: String, description: SessionDescription?) {
        rxLifeScope.launch {
            val hashMap = HashMap<String, Any>()
            val config = getCurrentConnectConfig(this@LogViewModel)
            config?.run {
                hashMap["deviceHostName"] = deviceHostName
                hashMap["serverId"] = serverRoomId
                hashMap["hostname"] = deviceHostName
                hashMap["isCloudGame"] = isActiveState
                if (isActiveState) {
                    hashMap["gameId"] = gameId
                }
            }
            hashMap["mobileirdcUUId"] = mobileirdcUUId
            // Same pattern as the local description, under act webrtc_on_remote_description.
            hashMap["sdp_description"] = description?.description ?: ""
            val isReconnect = config?.isReconnect == true
            HttpRequestManger.getInstance()
                .reportEvent("webrtc_on_remote_description", if(isReconnect)1 else 0, hashMap)
        }
    }

    /**
     * 发送payLog
     */
    fun sendPayLog(callApi: Int){
        // callApi is the only value handed to the pay task.
        rxLifeScope.launch { sendPayLogTask(callApi) }
    }

    /**
     * 发送payWebLog
     */
    fun sendPayWebLog(act: String, success: Int, hashMapOf: HashMap<String, Any>){
        // The pay-web task takes the map first and this ViewModel second, so the argument order
        // differs from this method's.
        rxLifeScope.launch { sendPayWebLogTask(hashMapOf, this@LogViewModel, act, success) }
    }

    fun sendPeerConnectionErrorLog(description: String) {
        rxLifeScope.launch {
            val hashMap = HashMap<String, Any>()
            // gameId is never added here, and the config is read a second time for the reconnect
            // code, so the two reads may see different rows.
            getCurrentConnectConfig(this@LogViewModel)?.run {
                hashMap["deviceHostName"] = deviceHostName
                hashMap["serverId"] = serverRoomId
                hashMap["hostname"] = deviceHostName
                hashMap["isCloudGame"] = isActiveState
            }
            hashMap["description"] = description
            val isReconnect = getCurrentConnectConfig(this@LogViewModel)?.isReconnect  == true
            HttpRequestManger.getInstance().reportEvent("peer_connection_error", if(isReconnect)1 else 0, hashMap)
        }
    }

    fun sendPlayHindrance(type: Int,hashMapOf:HashMap<String,Any>){
        rxLifeScope.launch {
                val connectConfigCopy = getCurrentConnectConfig(this@LogViewModel)
                connectConfigCopy?.let {
                    // Writes is_reconnect and game_id into the caller's map, replacing keys of the
                    // same name. With no config, the map is sent as given.
                    hashMapOf["is_reconnect"] = it.isReconnect
                    hashMapOf["game_id"] = it.gameId
                }
                HttpRequestManger.getInstance().reportEvent(
                    "play_hindrance",
                    type,
                    hashMapOf
                )
        }
    }

    /**
     * 发送DNS解析错误日志
     */
    fun sendParseDnsError(code: Int, url: String, isCloudPc: Boolean?){
        // The task takes url, isCloudPc and code in that order, so code moves from first to last.
        rxLifeScope.launch { sendParseDnsErrorTask(url, isCloudPc, code) }
    }

    // ---- from LogViewModel.7.kt
    fun sendUpdateLog(act: String, map: HashMap<String, Any>?) {
        // The map is copied before the launch, so later changes to the caller's map do not reach
        // the log. A null or empty map gives an empty copy.
        val newMap = HashMap<String, Any>()
        if (map != null && map.isNotEmpty()) {
            newMap.putAll(map)
        }
        rxLifeScope.launch {
            sendUpdateLogTask(act, newMap)
        }
    }

    fun sendQueueTimeoutReconnect(code: Int, isCloudGame: Boolean?) {
        rxLifeScope.launch {
            // The arguments swap places: the task takes isCloudGame first, then code.
            sendQueueTimeoutReconnectTask(isCloudGame, code)
        }
    }

    fun sendRecentlyGameLog(gameSpareadRecord: GameRecord) {
        rxLifeScope.launch {
            sendRecentlyGameLogTask(gameSpareadRecord)
        }
    }

    fun sendReconnectLog(connectIP: String, count: Int, time: Long) {
        rxLifeScope.launch {
            // The reconnect task receives the three values and then this ViewModel.
            sendReconnectLogTask(connectIP, count, time, this@LogViewModel)
        }
    }

    fun sendReconnectTips(code: Int, logCode: Int, queueStage: Int, fps: Int, stateFlags: Int) {
        rxLifeScope.launch {
            val config = currentConnectConfig()
            // Without a config, isCloudGame is false and gameId is left out.
            val isCloudGame = config?.isActiveState ?: false
            val map = HashMap<String, Any>()
            map["isCloudGame"] = isCloudGame
            if (isCloudGame) {
                map["gameId"] = config?.gameId ?: -1
            }
            map["logCode"] = logCode
            // A queue stage of 0 omits userQueueStage.
            if (queueStage != 0) {
                map["userQueueStage"] = queueStage
            }
            // The user is typed non-null, so this line throws inside the coroutine if no user can
            // be read.
            val user: UserInfoData = AppDatabase.getInstance().userDao().getUser()
            map["userType"] = user.userType
            // 3: has free time, 2: VIP, 1: regular user
            if (user.freeTime > 0) {
                map["userIdentity"] = 3
            } else if (user.vipTime > 0) {
                // Reached only when freeTime is 0 or less, so a user with freeTime 5 and vipTime
                // 30 still counts as 3, not 2.
                map["userIdentity"] = 2
            } else {
                map["userIdentity"] = 1
            }
            map["fps"] = fps
            val flags = StreamStatusFlags.decodeStateFlags(stateFlags)
            // Only the first three decoded flags are sent, each under its own key.
            map["cloudGameStartState"] = flags[0]
            map["firstFrameRenderedSuccess"] = flags[1]
            map["requestReportDevTypeState"] = flags[2]
            // code is the postLog code, while logCode travels as a field.
            HttpRequestManger.getInstance().postLog("reconnect_tips", code, map)
        }

    }

    fun sendRemoteReconnectDialogLog(act: String, code: Int, hashMapOf: HashMap<String, Any>) {
        rxLifeScope.launch {
            val config = currentConnectConfig()
            if (config != null) {
                // Writes into the caller's map. The host name goes out without the hostname copy,
                // and without gameId.
                hashMapOf.put("deviceHostName", config.deviceHostName)
                hashMapOf.put("serverId", config.serverRoomId)
                hashMapOf.put("isCloudGame", config.isActiveState)
            }
            HttpRequestManger.getInstance().postLog(act, code, hashMapOf)
        }
    }

    fun sendReportUserInfoLog() {
        rxLifeScope.launch {
            val config = currentConnectConfig()
            val reconnect = if (config?.isReconnect == true) 1 else 0
            // Sends 1 for a reconnecting session and 0 otherwise, as the code of report_user_info
            // through uploadErrorLog.
            HttpRequestManger.getInstance().uploadErrorLog("report_user_info", reconnect)
        }
    }

    fun sendLoginVerificationFaceShowLog(isAccount: String) {
        val param = HashMap<String, Any>()
        param["is_account"] = isAccount
        // Uses sendEventLog's four-argument form with errorCode 0 and Sensors tracking on.
        sendEventLog("login_verificationface_show", 0, param, true)
    }

    fun sendRunOutOfTimeLog(showCode: Int, queueStage: Int) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            val config = currentConnectConfig()
            val isCloudGame = config?.isActiveState ?: false
            params.put("isCloudGame", isCloudGame)
            // cloudGameId is added only for an active cloud game. isReconnect defaults to false
            // without a config.
            if (isCloudGame) {
                params.put("cloudGameId", config?.gameId ?: 0)
            }
            params.put("showCode", showCode)
            params.put("isReconnect", config?.isReconnect ?: false)
            params.put("userQueueStage", queueStage)
            HttpRequestManger.getInstance().postLog("run_out_of_time", 0, params)
        }
    }

    fun sendRttAbnormalLog(rtt: Int, rttTh: Int, ms: Int, time: Int, max: Int) {
        rxLifeScope.launch {
            // The five values and this ViewModel go to the counts task in declared order.
            sendRttAbnormalTask1(rtt, rttTh, ms, time, max, this@LogViewModel)
        }
    }

    fun sendRttAbnormalLog(max: Int, connect: Int) {
        rxLifeScope.launch {
            sendRttAbnormalTask2(connect, this@LogViewModel)
        }
    }

    fun sendSearchClickLog(source: Int, inputGame: String) {
        rxLifeScope.launch {
            // The task takes inputGame first and source second.
            sendSearchClickLogTask(inputGame, source)
        }
    }

    // ---- from LogViewModel.8.kt
    fun sendSensorsLog(act: String, errorCode: Int?, jsonMap: HashMap<String, out Any?>, isUseSensors: Boolean) {
        val jsonObject = JSONObject()
        // topic is fixed. local_time is whole seconds, so 12345678 ms becomes 12345.
        jsonObject.put("topic", "cloudpc_android")
        jsonObject.put("local_time", System.currentTimeMillis() / 1000)
        // A null errorCode leaves the key out, and 0 is written.
        errorCode?.let { jsonObject.put("errorCode", it) }
        // User fields are added only when a token is stored and a user row exists. With no token,
        // the privacy_authorization_state preference is set true instead, and no user data is
        // read.
        if (!Config.getToken().isNullOrEmpty()) {
            AppDatabase.instance.userInfoDao().queryUserInfo()?.let { user ->
                jsonObject.put("usernumber", user.phone)
                jsonObject.put("userId", user.userId)
                jsonObject.put("userType", user.userType)
                // 计算注册天数
                val createTime = TimeUtils.string2Millis(user.createTime, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                // The registration date is parsed as yyyy-MM-dd, and -1 marks a failed parse,
                // which skips registerDay. The span to now is in whole days with the sign removed,
                // so a user created 10 days ago gets 10.
                if (createTime != -1L) jsonObject.put("registerDay", Math.abs(TimeUtils.getTimeSpanByNow(createTime, 24 * 60 * 60 * 1000)))
            }
        } else {
            SPStaticUtils.put("privacy_authorization_state", true)
        }
        jsonObject.put("imei", AnalyticsHelper.oaid)
        jsonObject.put("manufacture", DeviceUtils.getManufacturer())
        jsonObject.put("manufacture_modek", DeviceUtils.getModel())
        jsonObject.put("systemversion", "android_version: ${DeviceUtils.getSDKVersionName()}")
        jsonObject.put("androidVersion", DeviceUtils.getSDKVersionName())
        jsonObject.put("network_type", NetworkUtils.getNetworkType().name)
        // Version code and name are fixed constants here, not read from the package at run time.
        jsonObject.put("app_version_code", 43352)
        jsonObject.put("app_version_name", "4.3.35.2")
        jsonObject.put("cpuName", AppUtils.getCpuName())
        jsonObject.put("channel", ChannelManager.getChannel2())
        // Caller entries are written after the common fields, so a caller key such as errorCode or
        // userId replaces the common value, and only id is skipped. JSONObject.put with a null
        // value removes the key.
        for (dataInfo: Map.Entry<String, Any?> in jsonMap) {
            if (dataInfo.key != "id") jsonObject.put(dataInfo.key, dataInfo.value)
        }

        // The Sensors track call runs synchronously on the caller's thread. The task below runs
        // whatever isUseSensors is, and it receives the caller's map, id key included, not the
        // JSON.
        if (isUseSensors) {
            SensorsDataAPI.sharedInstance().track(act, jsonObject)
        }
        rxLifeScope.launch {
            // Any Exception from the task is logged by tryCatch and not rethrown.
            tryCatch { sendSensorsLogTask(act, errorCode, jsonMap) }
        }
    }

    fun sendUpdateClickBtn1() {
        sendUpdateLog("update_click", hashMapOf<String, Any>("click_btn" to 1))
    }

    fun sendUpdateClickBtn2() {
        sendUpdateLog("update_click", hashMapOf<String, Any>("click_btn" to 2))
    }

    fun sendUpdateClickBtn3() {
        sendUpdateLog("update_click", hashMapOf<String, Any>("click_btn" to 3))
    }

    fun sendUpdateClickBtn4() {
        sendUpdateLog("update_click", hashMapOf<String, Any>("click_btn" to 4))
    }

    fun sendUpdateLoadError(errorMessage: String?) {
        // down_state 2 marks this error path, and 1 marks the finished download in
        // sendUpdateLoadDeadline. A null message is sent as unknown.
        sendUpdateLog("update_load", hashMapOf<String, Any>("down_state" to 2, "error_msg" to (errorMessage
                ?: "unknown")))
    }

    fun sendUpdateAppearPopup() {
        // Goes through the application's shared LogViewModel rather than this instance, so the
        // send runs in that instance's scope.
        App.instance.getLogViewModel().sendUpdateLog("update_show", hashMapOf<String, Any>("appear_popup" to 1))
    }

    fun sendUpdateLoadStart() {
        sendUpdateLog("update_load", hashMapOf<String, Any>("start_downloading" to 1))
    }

    fun sendUpdateLoadDeadline(deadLine: Long) {
        sendUpdateLog("update_load", hashMapOf<String, Any>("down_state" to 1,
                "dead_line" to deadLine))
    }

    /**
     * isSuccess defaults to false, and only the hide case for type 4 sets it.
     */
    data class ShowPageTypeData(val dataType: Int, val isShow: Boolean, val isSuccess: Boolean = false)

    private val _showPage = MutableStateFlow<ShowPageTypeData?>(null)

    fun updateShowPage(dataType: Int, errorCode: Int) {
        rxLifeScope.launch {
            // Types 1 to 3 show the page with isSuccess false. Type 4 hides it and marks success
            // only for errorCode 0: (4, 0) gives isSuccess true and (4, 3) gives false. Any other
            // type sets null, and StateFlow ignores a value equal to the current one.
            _showPage.value = when (dataType) {
                1, 2, 3 -> ShowPageTypeData(dataType, true)
                4 -> ShowPageTypeData(dataType, false, errorCode == 0)
                else -> null
            }
        }
    }

    fun sendUserCenterOftenLog(gameTime: Int, gameName: String) {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    //购买结果验证页浏览
    fun sendAlipayResultShowLog() {
        val paramsKey = "alipayResultShow"
        // The key acts as a skip-once switch. When it is absent or true, it is set to false and
        // nothing is logged; once it is false, every call logs. So the first call logs nothing and
        // the second logs alipayResultShow.
        if (!SPUtils.getInstance().contains(paramsKey) || SPUtils.getInstance().getBoolean(paramsKey, false)) {
            SPUtils.getInstance().put(paramsKey, false)
        } else {
            sendSensorsLog("alipayResultShow", 0, hashMapOf(), true)
        }
    }

    fun sendSecondsToPlayLog(logHashMap: HashMap<String, Any>) {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    fun sendUploadGameCache(code: Int, payType: Int?, payCode: Int?, errorCode: Int?, storeStatus: Int?) {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    fun sendWebrtcWsOpen(isWs: Boolean, isOpen: Boolean, mobileirdcUUId: String, sdkIsRunning: Int) {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    fun showGetOffLog(type: Int, isTopic: Boolean, deleteElement: Int) {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    fun sendUserInfoPageAdvertisingSpaceLog() {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    fun sendShareLog(shareMedia: String, sharePage: String) {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    fun sendVerificationCodeLog(vcType: Int, info: String) {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    fun sendWebRTCJoinIP(relayUrl: String) {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    fun sendTencentStatsInfo(perfValue: PerfValue, version: String, region: String, serverIp: String) {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    fun sendTimingOffLog(type: Int, time: Long) {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    fun sendToMallPageLog() {
        rxLifeScope.launch {
            tryCatch { }
        }
    }

    fun sendSignClick(element: String, source: String, statusNow: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        map["source"] = source
        map["status_now"] = statusNow
        // The sign events below put their arguments into a fresh map and use sendSensorsLog with
        // errorCode 0 and Sensors tracking on. status_now is the snake_case form of statusNow.
        sendSensorsLog("sign_click", 0, map, true)
    }

    fun sendSignLoad(element: String, statusNow: String, reward: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        map["status_now"] = statusNow
        map["reward"] = reward
        sendSensorsLog("sign_load", 0, map, true)
    }

    fun sendSignShow(source: String, statusNow: String) {
        val map = HashMap<String, Any>()
        map["source"] = source
        map["status_now"] = statusNow
        sendSensorsLog("sign_show", 0, map, true)
    }

    fun sendSignSuccessPopShow(element: String, reward: String, tips: String, statusNow: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        map["reward"] = reward
        map["tips"] = tips
        map["status_now"] = statusNow
        sendSensorsLog("signsuccess_pop_show", 0, map, true)
    }

    /**
     * tomorrow_pop_tipsclick
     */
    fun sendTomorrowPopTipsClick(element: String, reward: String, tips: String, statusNow: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        map["reward"] = reward
        map["tips"] = tips
        map["status_now"] = statusNow
        sendSensorsLog("tomorrow_pop_tipsclick", 0, map, true)
    }

    /**
     *  tomorrow_pop_show
     */
    fun sendTomorrowPopShow(element: String, reward: String, tips: String, statusNow: String, statusTips: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        map["reward"] = reward
        map["tips"] = tips
        map["status_now"] = statusNow
        map["status_tips"] = statusTips
        sendSensorsLog("tomorrow_pop_show", 0, map, true)
    }

    /**
     * signsuccess_pop_shutclick
     *
     * **/
    fun sendSignSuccessPopShutClick(element: String, reward: String, tips: String, statusNow: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        map["reward"] = reward
        map["tips"] = tips
        map["status_now"] = statusNow
        sendSensorsLog("signsuccess_pop_shutclick", 0, map, true)
    }

    fun sendSignPopSignClick(element: String, reward: String, tips: String, statusNow: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        map["reward"] = reward
        map["tips"] = tips
        map["status_now"] = statusNow
        sendSensorsLog("sign_pop_signclick", 0, map, true)
    }


    //未注册弹窗引导
    fun sendSignRegisterPopClick() {
        val map = HashMap<String, Any>()
        sendSensorsLog("sign_registerpop_click", 0, map, true)
    }


    fun sendSignEntryClick(element: String, reward: String, tips: String, statusNow: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        map["is_red"] = reward
        map["tips"] = tips
        map["status_now"] = statusNow
        sendSensorsLog("sign_entry_click", 0, map, true)
    }


    fun sendSignEntryShow(element: String, reward: String, tips: String, statusNow: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        map["is_red"] = reward
        map["tips"] = tips
        map["status_now"] = statusNow
        sendSensorsLog("sign_entry_show", 0, map, true)
    }


    //签到次数
    data class SignTimesInfo(
            //连续签到
            val signNum: Int,
            //累计签到
            val sumSigNum: Int)

    /**
     * Starts at (0, 0). A StateFlow hands its current value to a new collector, so the collector
     * skips this initial value and never writes it to preferences.
     */
    private val _signTimesInfoData = MutableStateFlow<SignTimesInfo>(SignTimesInfo(0, 0))
    /**
     * debounce(100) keeps only the last of several values that arrive within 100 ms. StateFlow
     * does not pass on a value equal to the current one, so saving the same two counts twice
     * writes the preferences once.
     */
    val signTimesInfoData: StateFlow<SignTimesInfo> = _signTimesInfoData.apply {
        rxLifeScope.launch {
            drop(1).debounce(100)
                    .collectLatest { info: SignTimesInfo? ->
                        info ?: return@collectLatest
                        // lastSignDate stores the time of this write in milliseconds, next to the
                        // two counts.
                        SPUtils.getInstance().put("SignNum", info.signNum)
                        SPUtils.getInstance().put("SumSigNum", info.sumSigNum)
                        SPUtils.getInstance().put("lastSignDate", System.currentTimeMillis())
                    }
        }
    }

    //签到礼包
    data class SignGiftInfo(
            val nickName: String,
            val signNum: Int,
            val sumSigNum: Int,
            val winType: Int,
            val mobileirdcHour: Long,
            val mobileirdcType: Int,
            val score: Int?,
            val goodsInfo: GoodsInfo)

    data class GoodsInfo(val goodsIms: String, val goodsName: String)

    private val _signGiftInfoData = MutableStateFlow<SignGiftInfo?>(null)
    /**
     * Each non-null gift info that survives the 100 ms debounce updates the counts flow, logs
     * sign_add, posts 1 on the TabSign bus and stores mobileirdcHour. The counts collector above
     * then persists SignNum and SumSigNum after its own debounce.
     */
    val signGiftInfoData: StateFlow<SignGiftInfo?> = _signGiftInfoData.apply {
        rxLifeScope.launch {
            debounce(100)
                    .collectLatest { info: SignGiftInfo? ->
                        info ?: return@collectLatest
                        // emit on a MutableStateFlow sets the value without suspending. Equal
                        // counts are dropped by the flow, so the counts collector only sees
                        // changes.
                        _signTimesInfoData.emit(SignTimesInfo(info.signNum, info.sumSigNum))
                        // score may be null, and the null-removing put in sendSensorsLog leaves
                        // score out of the Sensors event in that case.
                        sendSensorsLog(
                                "sign_add", 0, hashMapOf("signNum" to info.signNum,
                                "sumSigNum" to info.sumSigNum,
                                "winType" to info.winType,
                                "mobileirdcHour" to info.mobileirdcHour,
                                "mobileirdcType" to info.mobileirdcType,
                                "score" to info.score,
                                "goodsName" to info.goodsInfo.goodsName), true
                        )
                        //签到红点判断
                        LiveEventBus.get<Int>("TabSign").post(1)
                        SPUtils.getInstance().put("realMobileTime", info.mobileirdcHour)
                    }
        }
    }

    fun sendTopicCircleClick(label: String) {
        val map = HashMap<String, Any>()
        map["label"] = label
        // The topic and picture events below follow the same pattern, with one or no argument
        // field and errorCode 0.
        sendSensorsLog("topiccircle_click", 0, map, true)
    }

    fun sendTopicDetailsClick(element: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        sendSensorsLog("topicdetails_click", 0, map, true)
    }

    fun sendTopicDetailsShow(label: String) {
        val map = HashMap<String, Any>()
        map["label"] = label
        sendSensorsLog("topicdetails_show", 0, map, true)
    }

    //提交语音验证码
    data class TTSVerificationCodeState(val success: Boolean)

    private val _doSubmitTTSVc = MutableStateFlow<TTSVerificationCodeState?>(null)
    val doSubmitTTSVc: StateFlow<TTSVerificationCodeState?> = _doSubmitTTSVc.apply {
        rxLifeScope.launch {
            debounce(100)
                    .collectLatest {
                        it ?: return@collectLatest
                    }
        }
    }

    fun logTTSResult(success: Boolean) {
        rxLifeScope.launch {
            // StateFlow ignores an equal value, so two results in a row with the same success flag
            // produce one emission.
            _doSubmitTTSVc.emit(TTSVerificationCodeState(success))
        }
    }

    fun startGameByIrdc(startTime: Int, isUseSensors: Boolean, mobileirdcUUId: String) {
        rxLifeScope.launch {
            if (!isUseSensors) return@launch
        }
    }

    fun uploadLogCatFile() {
        // Runs on Dispatchers.IO within viewModelScope, so the upload is cancelled together with
        // the ViewModel.
        viewModelScope.launch(Dispatchers.IO) {
            uploadLogCatFileTask()
        }
    }

    fun sendSensorsLogSimple(act: String, jsonMap: HashMap<String, Any>) {
        // Fixes errorCode 0 and Sensors tracking on for the two-argument aliases near the top of
        // the class.
        sendSensorsLog(act, 0, jsonMap, true)
    }

    fun sendMallEntranceThreeClick() {
        sendSensorsLog("mallentrance_three_click", 0, hashMapOf(), true)
    }

    fun setTrainingBtnShow(element: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        sendSensorsLog("training_btn_show", 0, map, true)
    }

    fun sendPictureDetailsShow() {
        val map = HashMap<String, Any>()
        sendSensorsLog("picture_details_show", 0, map, true)
    }

    fun sendTrainingBtnClick(element: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        sendSensorsLog("training_btn_click", 0, map, true)
    }

    fun setVideoPlaybackShow() {
        val map = HashMap<String, Any>()
        sendSensorsLog("video_playback_show", 0, map, true)
    }

    fun sendWelfarePopEntryClick(element: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        // The welfare events below follow the same pattern, with an element field or an empty map.
        sendSensorsLog("welfare_popentry_click", 0, map, true)
    }

    fun sendWelfarePopEntryPlayClick(element: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        sendSensorsLog("welfare_popentry_playclick", 0, map, true)
    }

    fun sendWelfarePopEntryShow() {
        val map = hashMapOf<String, Any>()
        sendSensorsLog("welfare_popentry_show", 0, map, true)
    }

    fun sendWelfareRightEntryBtnShow() {
        val map = hashMapOf<String, Any>()
        sendSensorsLog("welfare_rightentry_btnshow", 0, map, true)
    }

    //右侧悬浮
    fun sendWelfareRightEntryBtnClick() {
        val map = hashMapOf<String, Any>()
        sendSensorsLog("welfare_rightentry_btnclick", 0, map, true)
    }

    //我的界面
    fun sendWelfareMyEntryBtnShow() {
        val map = hashMapOf<String, Any>()
        sendSensorsLog("welfare_myentry_btnshow", 0, map, true)
    }

    fun sendWelfareMyEntryBtnClick() {
        val map = hashMapOf<String, Any>()
        sendSensorsLog("welfare_myentry_btnclick", 0, map, true)
    }

    fun sendWelfarePageShow() {
        val map = hashMapOf<String, Any>()
        sendSensorsLog("welfare_page_show", 0, map, true)
    }


    fun sendWelfarePageShopClick(element: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        sendSensorsLog("welfare_page_shopclick", 0, map, true)
    }

    fun sendWelfarePageTowClick(element: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        sendSensorsLog("welfare_page_towclick", 0, map, true)
    }

    fun sendSetupSteamFileClick(element: String, gameId: String, gameName: String) {
        val map = HashMap<String, Any>()
        map["element"] = element
        map["game_id"] = gameId
        map["gameName"] = gameName
        sendSensorsLog("setup_steamfile_click", 0, map, true)
    }

    fun sendWelfarePageSignClick(element: String, statusNow: String, errorCode: Int) {
        val map = HashMap<String, Any>()
        map["status_now"] = statusNow
        map["element"] = element
        // errorCode sits in the map while sendSensorsLog receives 0. Map entries are written last,
        // so the Sensors JSON carries this value, say 5, while the task gets 0 as its code and 5
        // inside the map.
        map["errorCode"] = errorCode
        sendSensorsLog("welfare_page_signclick", 0, map, true)
    }

    fun sendMallEntranceOneClick() {
        sendSensorsLog("mallentrance_one_click", 0, hashMapOf(), true)
    }

    fun sendMallEntranceThreeShow() {
        sendSensorsLog("mallentrance_three_show", 0, hashMapOf(), true)
    }

    // ---- from LogViewModel.9.kt

    fun openApp(channelChange: Int) {
        rxLifeScope.launch {
            // channelChange is the only argument of the open-app task.
            openAppSuspend(channelChange)
        }
    }

    fun sendReconnectLog(errorCode: Int) {
        rxLifeScope.launch {
            // Same irdc_type rule as reconnectGameOrComputer, but sent through uploadEventLog as
            // mobileirdc_websock_reconnect, with errorCode as the code.
            val jsonMap: HashMap<String, Any?> = hashMapOf()
            val mobileGame = getSpareadGame()
            if (mobileGame == null) {
                jsonMap["irdc_type"] = 0
            } else {
                jsonMap["irdc_type"] = 1
                jsonMap["gamePlatformType"] = mobileGame.gamePlatformType
                jsonMap["gameId"] = mobileGame.id
            }
            // Gson serialises the map for the local info log only, and the send uses the map
            // itself.
            LogUtils.i("重连成功:reconnectSuccess${Gson().toJson(jsonMap)}")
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
            // The task gets the three values and this ViewModel, in the order declared.
            sendStartConnectWebRTCSuspend(useCloudLocal, deviceHostName, mobileirdcUUId, this@LogViewModel)
        }
    }

    fun sendQueueLog(index: Int, item: QueueInfoEvent?, errorCode: Int) {
        rxLifeScope.launch {
            // The queue task takes the item, this ViewModel, errorCode and then index, so index
            // moves from first to last.
            sendQueueLogSuspend(item, this@LogViewModel, errorCode, index)
        }
    }

    fun sendReportUserInfoResultLog(errorCode: Int) {
        rxLifeScope.launch {
            val jsonMap: HashMap<String, Any?> = hashMapOf()
            val currentConnectConfig = getCurrentConnectConfig()
            // is_reconnect defaults to false when no config is stored. errorCode is the
            // uploadEventLog code.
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
            currentConnectConfig?.let {
                jsonMap["deviceHostName"] = it.deviceHostName
                jsonMap["serverId"] = it.serverRoomId
                jsonMap["hostname"] = it.deviceHostName
                jsonMap["isCloudGame"] = it.isActiveState

                if (it.isActiveState) {
                    jsonMap["gameId"] = it.gameId
                }
            }

            // The UUID and the two flags are added after the session keys, and the event goes
            // through uploadEventLog with code 0.
            jsonMap["mobileirdcUUId"] = mobileirdcUUId
            jsonMap["onFirstFrameRenderedSuccess"] = renderFirst
            jsonMap["cloudGameStartState"] = cloudGameStartState
            HttpRequestManger.getInstance()
                .uploadEventLog("webrtc_on_publisher_left", 0, jsonMap)
        }
    }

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
            // Named arguments map channelChange to errorCode, mSpareadGame to mobileGame and
            // currentGame to switchGame before the helper below reorders them.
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
     * Reorders the values into the task's positional order: mobileGame, switchGame, the two server
     * beans, type, currentState and, last, errorCode.
     */
    private suspend fun sendMobileirdcSwitchSuspend(
        mCurrentServerBean: ServerListBean?, mSwitchServerBean: ServerListBean?, errorCode: Int,
        currentState: Int, mobileGame: SpareadGame?, switchGame: SpareadGame?, type: Int
    ) = sendMobileirdcSwitchTask(mobileGame, switchGame, mCurrentServerBean, mSwitchServerBean, type, currentState, errorCode)

    /**
     * 埋点
     */
    fun logCustomWithMap(act : String, errorCode: Int, jsonMap: HashMap<String, Any?>) {
        // Pass-through to sendSensorsLog with Sensors tracking on, keeping errorCode as given.
        sendEventLog(act, errorCode, jsonMap, true)
    }

    fun sendLog(act : String, errorCode: Int) {
        rxLifeScope.launch {
            // This form has no map, and act and errorCode are all the sendLog task receives.
            sendLogSuspend(act, errorCode)
        }
    }

    fun logMallEntranceTwoClick() {
        // The mall, login, sign, setup and post helpers below build nullable maps and use the
        // four-argument sendEventLog, so errorCode is 0 and Sensors tracking is on.
        sendEventLog("mallentrance_two_click", 0, hashMapOf(), true)
    }

    fun logWelfarePopEntryPlayShow() {
        sendEventLog("welfare_popentry_playshow", 0, hashMapOf(), true)
    }

    fun logLoginPopVerificationClick(isAccount: String) {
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
            // errorCode is the only value handed to the question-collection task.
            sendQuestionCollectionBottomDialogLogSuspend(errorCode)
        }
    }
}
