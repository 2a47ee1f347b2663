package com.dravovel.mobileirdc.event

import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.AnalyticsHelper
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.tcgsdk.api.PerfValue

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Builds analytics events. Most helpers here end in sendSensorsLog with errorCode 0 and
 * isUseSensors true, so each one becomes a tracked event named by its first argument.
 */
class LogViewModel : BaseViewModel() {
    /**
     * Common fields are written first and the caller's entries after them, so a caller key with
     * the same name replaces the common value. The key "id" is always dropped. The event is
     * tracked only when isUseSensors is true.
     */
    fun sendSensorsLog(act: String, errorCode: Int?, jsonMap: HashMap<String, Any>, isUseSensors: Boolean) {
        val jsonObject = JSONObject()
        jsonObject.put("topic", "cloudpc_android")
        // Seconds, not milliseconds.
        jsonObject.put("local_time", System.currentTimeMillis() / 1000)
        // A null errorCode leaves the key out entirely instead of storing null.
        errorCode?.let { jsonObject.put("errorCode", it) }
        // User fields are added only when a token exists and the database returns a user. With no
        // token, the privacy flag is stored as true instead.
        if (!Config.getToken().isNullOrEmpty()) {
            AppDatabase.instance.userInfoDao().queryUserInfo()?.let { user ->
                jsonObject.put("usernumber", user.getPhone())
                jsonObject.put("userId", user.getUserId())
                jsonObject.put("userType", user.getUserType())
                // 计算注册天数
                val createTime = TimeUtils.string2Millis(user.getCreateTime(), SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                // string2Millis returns -1 when the date does not parse, and then registerDay is
                // omitted. The span is (createTime - now) in whole days, which is negative for a
                // past date, hence abs. For example, created 10.6 days ago gives -10 after
                // truncation, so 10 is sent.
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
        jsonObject.put("app_version_code", 43352)
        jsonObject.put("app_version_name", "4.3.35.2")
        jsonObject.put("cpuName", AppUtils.getCpuName())
        jsonObject.put("channel", ChannelManager.getChannel2())
        for (dataInfo: Map.Entry<String, Any> in jsonMap) {
            // "id" is never forwarded, even when the caller sets it.
            if (dataInfo.key != "id") jsonObject.put(dataInfo.key, dataInfo.value)
        }

        if (isUseSensors) {
            SensorsDataAPI.sharedInstance().track(act, jsonObject)
        }
        rxLifeScope.launch {
            tryCatch { }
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
        // The map holds non-null values, so a null message is sent as "unknown".
        sendUpdateLog("update_load", hashMapOf<String, Any>("down_state" to 2, "error_msg" to (errorMessage
                ?: "unknown")))
    }

    fun sendUpdateAppearPopup() {
        // Goes through the app-wide instance, so the event is built by that instance rather than
        // necessarily this one.
        App.Owner.instance().logViewModel.sendUpdateLog("update_show", hashMapOf<String, Any>("appear_popup" to 1))
    }

    fun sendUpdateLoadStart() {
        sendUpdateLog("update_load", hashMapOf<String, Any>("start_downloading" to 1))
    }

    fun sendUpdateLoadDeadline(deadLine: Long) {
        sendUpdateLog("update_load", hashMapOf<String, Any>("down_state" to 1,
                "dead_line" to deadLine))
    }

    fun updateShowPage(dataType: Int, errorCode: Int) {
        rxLifeScope.launch {
            // Types 1 to 3 are marked true. Type 4 is marked false and also records whether
            // errorCode was 0. Any other type clears the value to null.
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
        // If the key is absent or stored true, this call only stores false and sends nothing.
        // Later calls send the event while it stays false. This method never writes true.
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
     * Starts at (0, 0). A StateFlow hands its current value to a new collector, so this initial
     * value is also written to preferences once it stays unchanged for 100 ms.
     */
    private val _signTimesInfoData = MutableStateFlow<SignTimesInfo>(SignTimesInfo(0, 0))
    /**
     * The collector starts while the property is initialised, so _signTimesInfoData must be
     * declared above it. debounce(100) keeps only the last value of a burst arriving within 100
     * ms. StateFlow also skips a value equal to the current one, so repeating the same counts
     * never rewrites lastSignDate.
     */
    val signTimesInfoData: StateFlow<SignTimesInfo> = _signTimesInfoData.apply {
        rxLifeScope.launch {
            debounce(100)
                    .collectLatest { info: SignTimesInfo? ->
                        info ?: return@collectLatest
                        // The counts and the write time are stored together, so lastSignDate marks
                        // when these counts were saved.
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

    /**
     * Starts as null and skips null in the collector, so only a real gift produces the event. An
     * equal SignGiftInfo emitted twice in a row is dropped by StateFlow and not reported again.
     */
    private val _signGiftInfoData = MutableStateFlow<SignGiftInfo?>(null)
    val signGiftInfoData: StateFlow<SignGiftInfo?> = _signGiftInfoData.apply {
        rxLifeScope.launch {
            debounce(100)
                    .collectLatest { info: SignGiftInfo? ->
                        info ?: return@collectLatest
                        // Passes the counts to the times flow, whose collector persists them. That
                        // write happens after its own 100 ms debounce, not here.
                        _signTimesInfoData.emit(SignTimesInfo(info.signNum, info.sumSigNum))
                        // score may be null and is put into the map as null.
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
                        // Stored after the event and the red-dot post, so a failure in either
                        // skips this write.
                        SPUtils.getInstance().put("realMobileTime", info.mobileirdcHour)
                    }
        }
    }

    fun sendTopicCircleClick(label: String) {
        val map = HashMap<String, Any>()
        map["label"] = label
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
            // Emitting the same success value twice in a row is dropped by StateFlow.
            _doSubmitTTSVc.emit(TTSVerificationCodeState(success))
        }
    }

    fun startGameByIrdc(startTime: Int, isUseSensors: Boolean, mobileirdcUUId: String) {
        rxLifeScope.launch {
            if (!isUseSensors) return@launch
        }
    }

    fun uploadLogCatFile() {
        // Runs on the IO dispatcher and is cancelled with the view model's scope.
        viewModelScope.launch(Dispatchers.IO) {
            uploadLogCatFileTask()
        }
    }

    fun sendSensorsLogSimple(act: String, jsonMap: HashMap<String, Any>) {
        // Shorthand for a tracked event with errorCode 0.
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
        map["errorCode"] = errorCode
        sendSensorsLog("welfare_page_signclick", 0, map, true)
    }

    fun sendMallEntranceOneClick() {
        sendSensorsLog("mallentrance_one_click", 0, hashMapOf(), true)
    }

    fun sendMallEntranceThreeShow() {
        sendSensorsLog("mallentrance_three_show", 0, hashMapOf(), true)
    }
}
