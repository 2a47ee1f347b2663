package com.dravovel.mobileirdc.event

import android.text.TextUtils
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.data.model.bean.AppItem
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.UpdateDataInfo
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import java.util.HashMap
import kotlinx.coroutines.launch
import model.UiState

/**
 * Each method builds a field map for one event and hands it to HttpRequestManger.reportLog or to
 * the base sendLog, sendEventLog or sendPayWebLog. Methods that launch a coroutine return before
 * the report is made.
 */
class LogViewModel : BaseViewModel() {

    companion object {
        const val TENCENT_STATS = "tencent_stats"
    }

    fun sendEnterGameTypeLog(gameType: Int, uuid: Int) {
        rxLifeScope.launch {
            val logData = HashMap<String, Any>()
            // With no current connect config, is_reconnect is reported as false.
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
        // This method and the other sendLog wrappers up to sendReplySuccessfullyShowLog call
        // sendLog on the calling thread without launching a coroutine.
        val logData = HashMap<String, Any>()
        logData["element"] = element
        logData["game_id"] = gameId
        logData["gameName"] = gameName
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
        // This one uses viewModelScope rather than rxLifeScope, and errorCode is passed as the
        // report code, not as a map field.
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
        // A null item sends no log at all.
        if (appItem == null) {
            return
        }
        val logData = HashMap<String, Any>()
        // TextUtils.isEmpty is true for both null and "", so either one reports get_link false and
        // adds no download_link key.
        val hasLink = !TextUtils.isEmpty(appItem.downloadUrl)
        logData["get_link"] = hasLink
        if (hasLink) {
            // The !! cannot fail here, because hasLink already proved downloadUrl non-empty.
            logData["download_link"] = appItem.downloadUrl!!
        }
        val versionCode = appItem.versionCode?.toInt()
        // update_version is true only when versionCode is strictly above 43352, so 43353 logs true
        // and 43352 logs false. A null versionCode throws at the !! before anything is sent.
        logData["update_version"] = versionCode!! > 43352
        sendEventLog("update_check", logData)
    }

    fun sendUpdateCheckLog(info: UpdateDataInfo?) {
        // A null info sends no log at all.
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
        // Same threshold as sendAppUpdateCheckLog: a versionCode equal to 43352 reports false.
        logData["update_version"] = info.versionCode.toInt() > 43352
        sendEventLog("update_check", logData)
    }

    fun sendCloudGameHomeToGameDetailLog(spareadGame: SpareadGame) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "spareadGame_click",
                0,
                HashMap<String, Any>().apply {
                    // The title fills both from_content and game_name, and a null title becomes
                    // "".
                    put("from_content", spareadGame.title ?: "")
                    put("game_name", spareadGame.title ?: "")
                    put("game_id", spareadGame.id)
                }
            )
        }
    }

    fun sendCardPackagePageLog(pageType: Int) {
        rxLifeScope.launch {
            // Only page types 1, 2 and 3 map to a code (1024, 1025 and 1026). Any other value
            // sends nothing, so 2 reports code 1025 with value 2.
            val logId = when (pageType) {
                1 -> 1024
                2 -> 1025
                3 -> 1026
                else -> null
            }
            if (logId != null) {
                HttpRequestManger.getInstance().reportLog(
                    "card_package_lunch", logId, HashMap<String, Any>().apply {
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
                    put("game_id", gameSpareadRecord.gameId ?: "")
                    put("gameName", gameSpareadRecord.gameName ?: "")
                    put("from_module_name", gameSpareadRecord.moduleName ?: "")
                    put("from_module_id", gameSpareadRecord.moduleId ?: "")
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
            sendLog(
                "fromnewcolumn_gamedetail",
                0,
                HashMap<String, Any>().apply {
                    put("gamepage_id", gameId)
                    put("game_id", pageId)
                    put("page_id", moduleType)
                    put("credential_id", moduleId)
                    // An absent connect config sends user_id as "", so the key is always present.
                    put("user_id", getCurrentConnectConfig()?.account ?: "")
                },
                true
            )
        }
    }

    fun sendCloudGameReconnectLog(type: Int, resultCode: Int) {
        rxLifeScope.launch {
            sendLog(
                "reconnection", resultCode, HashMap<String, Any>().apply {
                    put("reconnection_location", type)
                    // With no current game, game_id is sent as "".
                    put("game_id", getSpareadGame()?.id ?: "")
                    put("user_id", getCurrentConnectConfig()?.account ?: "")
                }, true)
        }
    }

    fun sendCloudPcConfigSwitchLog(name: String) {
        rxLifeScope.launch {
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
                // A missing bean field is sent as -1000 (-1000f for loss) instead of being left
                // out. Every numeric key is therefore always present, while text fields fall back
                // to "".
                put("computer_id", machineDataBean?.id ?: -1000)
                put("user_account", machineDataBean?.number ?: "")
                put("computer_name", machineDataBean?.remark ?: "")
                put("computer_rtt", serverListBean?.rtt ?: -1000)
                put("computer_loss", serverListBean?.loss ?: -1000f)
                put("pc_set", machineDataBean?.configType ?: "")
                put("id", serverListBean?.id ?: -1000)
                put("rtt", serverListBean?.rtt ?: -1000)
                put("loss", serverListBean?.loss ?: -1000f)
                put("computer_type", type)
                put("game_id", machineDataBean?.gameId ?: "")
            }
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
                // Unlike the connect log, missing ids here are sent as "" rather than -1000.
                put("computer_id", machineDataBean?.id ?: "")
                put("user_account", machineDataBean?.number ?: "")
                put("computer_name", machineDataBean?.remark ?: "")
                put("computer_type", type)
                put("id", serverListBean?.id ?: "")
            }
            HttpRequestManger.getInstance().reportLog("start_game", 0, logData)
        }
    }

    fun sendAdShowLog(position: Int, from_platform: Int) {
        // This event goes through sendPayWebLog and is sent on the calling thread.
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
            HttpRequestManger.getInstance().reportLog("reconnection_computer", 0, HashMap<String, Any>().apply {
                put("reconnection_computer_id", machineDataBean?.id ?: -1000)
                put("reconnection_user_account", machineDataBean?.number ?: "")
                put("reconnection_computer_name", machineDataBean?.remark ?: "")
                // The reconnection_ rtt and loss fields default to 0, while the plain rtt and loss
                // keys below default to "" for the same missing server bean.
                put("reconnection_computer_rtt", serverListBean?.rtt ?: 0)
                put("reconnection_computer_loss", serverListBean?.loss ?: 0)
                put("pc_set", machineDataBean?.configType ?: "")
                put("id", serverListBean?.id ?: "")
                put("rtt", serverListBean?.rtt ?: "")
                put("loss", serverListBean?.loss ?: "")
                put("computer_type", reconnectionType)
                put("game_id", machineDataBean?.gameId ?: "")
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
                    put("gameName", gameBooking.gameName ?: "")
                    put("status", gameBooking.status ?: "")
                }
            )
        }
    }

    fun sendCreateSessionSuccessLog(uiState: UiState?) {
        rxLifeScope.launch {
            sendLog(
                "create_session_success", 0, HashMap<String, Any>().apply {
                    // A null state is logged as "" rather than the text "null".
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
                    put("from_content", gameSpareadRecord.moduleName ?: "")
                    put("game_name", gameSpareadRecord.gameName ?: "")
                    put("game_id", gameSpareadRecord.gameId ?: "")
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
            // The caller's map is changed in place rather than copied, and user_id is added only
            // when the coroutine runs. The caller therefore sees the extra key after this method
            // returns.
            logHashMap["user_id"] = getCurrentConnectConfig()?.account ?: ""
            sendLog(act, errorCode, logHashMap, true)
        }
    }

    fun sendGameDetailAdClickLog(gameId: Int, gameName: String, positionName: String) {
        sendLog(
            "gamedetail_ad_click", 0,
            HashMap<String, Any>().apply {
                // toShort keeps only the low 16 bits, so ids outside -32768..32767 wrap, e.g.
                // 70000 is sent as 4464.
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
                    // Null pay values become "", so all three keys are always sent.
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
                    put("type", type)
                }
            )
        }
    }

    fun sendFirstFrameRenderedShowTimeLog(showTime: Long, callback: Boolean) {
        rxLifeScope.launch {
            sendLog(
                "first_frame_rendered_show_time", 0, HashMap<String, Any>().apply {
                    put("show_time", showTime)
                    put("callback", callback)
                    put("user_id", getCurrentConnectConfig()?.account ?: "")
                }, true)
        }
    }

    fun sendGameLoadingLog(
        act: String,
        errorCode: Int,
        time: Int,
        game_status: Int,
        callback: Boolean
    ) {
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

    /**
     * The code is always 0; only the tag, map and useReport vary.
     */
    fun sendTaggedLog(tag: String, map: HashMap<String, Any>, useReport: Boolean) {
        sendLog(tag, 0, map, useReport)
    }

    /**  挂机统计 */
    fun sendHangUpLog(type: Int, time: Long) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().reportLog(
                "hang_up", 0, HashMap<String, Any>().apply {
                    put("type", type)
                    put("time", time)
                }
            )
        }
    }

    /**  首页tab切换日志 */
    fun sendHomeTabSwitchLog(index: Int, mainNavConfig: MainNavConfig) {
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
            // The caller's map is sent as given, and type goes in the code slot that most other
            // events fill with 0.
            HttpRequestManger.getInstance().reportLog("game_speed_measurement", type, logHashMap)
        }
    }

}
