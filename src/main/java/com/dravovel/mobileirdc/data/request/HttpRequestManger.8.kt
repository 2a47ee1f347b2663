package com.dravovel.mobileirdc.data.request

import android.annotation.SuppressLint
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.oo0o0Oo_2
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.CpuUtils
import com.dravovel.mobileirdc.app.utils.DeviceIdUtils
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.BaseHaiMaYunResult
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.CollectCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.HaiMaYunQueueInfo
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import com.dravovel.mobileirdc.data.model.bean.QueryOrderTypeBean
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.SignCardData
import com.dravovel.mobileirdc.data.model.bean.TaskProgress
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.UserSaveFileStatus
import com.dravovel.mobileirdc.data.model.bean.room.VoiceRoomInfoBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignResultBean
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import response.HttpResponse
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.toFlowBaseResultResponse

/**
 * Holds no state. Each method builds a new request and suspends until it completes, so one
 * instance can serve all callers. Most endpoints return a nullable parsed wrapper.
 */
class HttpRequestManger {
    //查询订单
    suspend fun queryPayOrder(orderNumber: String): BaseResult<Any>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/pay/query")
            .add("out_trade_no", orderNumber)
            .toAwaitResponse<BaseResult<Any>>()
            .await()

    /**
     * 获取游戏预约用户列表
     */
    suspend fun getPreorderUsers(
        count: Int,
        page: Int,
        gameId: Int
    ): BaseResultV2<NewBookingUserBean>? = RxHttp.postJson("/api/v2/cloud_pc/app/game/game_preorder/preord_users")
        .add("count", count).add("page", page)
        .add("game_id", gameId)
        .toAwaitResponse<BaseResultV2<NewBookingUserBean>>().await()

    /**
     * 按一级类型获取充值方式列表
     */
    suspend fun getChargeOrderList(firstType: Int): BaseResult<QueryOrderTypeBean>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/list_charge_order")
            .add("first_type", firstType)
            .toAwaitResponse<BaseResult<QueryOrderTypeBean>>()
            .await()

    /**
     * 存档操作
     */
    suspend fun operateUserStore(operate: Int, gameId: Int): BaseResult<UserSaveFileStatus>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/user_store_operate")
            .add("operate", operate)
            .add("game_id", gameId)
            .toAwaitResponse<BaseResult<UserSaveFileStatus>>()
            .await()

    /**
     * 获取我的键位方案列表
     */
    suspend fun getMyHotKeyList(): BaseResult<List<CollectCustomKeyboard>>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/hot_key_detail/my_list")
            .toAwaitResponse<BaseResult<List<CollectCustomKeyboard>>>()
            .await()


    /**
     * 获取指定键位方案列表
     * @param categoryId Int 列表id
     * @return BaseResult<List<ServerCustomKeyboard>>?
     */
    suspend fun getHotKeyList(categoryId: Int): BaseResult<List<ServerCustomKeyboard>>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/hot_key_detail/list")
            .add("hot_key_id", categoryId)
            .toAwaitResponse<BaseResult<List<ServerCustomKeyboard>>>()
            .await()


    /**
     * 接口鉴权秘钥操作
     * @param channel Int
     * @param encryptStr String
     * @return String?
     */
    suspend fun receiveChannelAuthentication(channel: Int, encryptStr: String): String? =
        RxHttp.get("receiveChAuthentication")
            .oo0o0Oo()
            .add("channel", channel)
            .add("data", encryptStr)
            .toAwaitResponse<String>()
            .await()

    /**
     * 根据键位名称获取键位组合列表
     * @param hot_key_name String 键位名称
     * @return BaseResult<List<ServerCustomKeyboard>>?
     */
    suspend fun getHotKeyListByName(hot_key_name: String): BaseResult<List<ServerCustomKeyboard>>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/hot_key_detail/list")
            .add("hot_key_id", -1)
            .add("hot_key_name", hot_key_name)
            .toAwaitResponse<BaseResult<List<ServerCustomKeyboard>>>()
            .await()


    /**
     * @description 获取海马云的排队信息
     * @param accessKeyId String
     * @param payloadEncoded String
     * @param expiryInterval Int
     * @param currentTimeMillis Long
     * @param sign String
     * @return BaseHaiMaYunResult<HaiMaYunQueueInfo>?
     */
    suspend fun getQueueInfo(
        accessKeyId: String,
        payloadEncoded: String,
        expiryInterval: Int,
        currentTimeMillis: Long,
        sign: String
    ): BaseHaiMaYunResult<HaiMaYunQueueInfo>? =
        RxHttp.postJson("/pcu/rt/v3").o0OOO0o()
            .add("accessKeyId", accessKeyId)
            .add("encoded", payloadEncoded)
            .add("expiryInterval", expiryInterval)
            .add("rand", "1")
            .add("sign", sign)
            .add("timestamp", currentTimeMillis)
            .toAwaitResponse<BaseHaiMaYunResult<HaiMaYunQueueInfo>>()
            .await()

    /**
     * 改变存档状态
     * @param isConvert Boolean
     * @return String?
     */
    suspend fun saveFileConvert(isConvert: Boolean): String? =
        RxHttp.postJson("/api/v1/cloud_pc/app/save_file_convert")
            .add("is_convert", isConvert)
            .toAwaitResponse<String>()
            .await()

    /**
     * 退出游戏或者是断开连接
     * @param gameId Int
     * @return BaseResult<String>?
     */
    suspend fun disconnectSave(gameId: Int): BaseResult<String>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/disconnect_save")
            .add("game_id", gameId)
            .toAwaitResponse<BaseResult<String>>()
            .await()

    /**
     * 用户按键方案操作（operate 固定为 3）
     * @param game_id Int
     */
    suspend fun operateUserButtonKey(game_id: Int): HttpResponse? =
        RxHttp.postJson("/api/v1/cloud_pc/app/user_button_key_operate")
            .add("token", Config.token())
            .add("operate", 3)
            .add("game_id", game_id)
            .toAwaitResponse<HttpResponse>()
            .await()

    /**
     * 上报客户端日志
     * @param act String 事件名
     * @param errorCode Int? 错误码，为空时不上报
     * @param jsonMap HashMap<String, Any> 附加到 logInfo 的字段
     */
    @SuppressLint("NewApi")
    suspend fun uploadLog(act: String, errorCode: Int?, jsonMap: HashMap<String, Any>) {
        // The payload has two levels. topic, act, local_time, imei, logInfo and login_kind sit at
        // the top, while everything else goes into the nested logInfo object.
        val jsonObject = JSONObject()
        jsonObject.put("topic", "cloudpc_android")
        jsonObject.put("act", act)
        // Seconds, not milliseconds, with integer division: 12345 ms is sent as 12.
        jsonObject.put("local_time", System.currentTimeMillis() / 1000)
        val logInfo = JSONObject()
        // Without an error code the errorCode key is left out entirely rather than sent as null.
        if (errorCode != null) {
            logInfo.put("errorCode", errorCode)
        }
        // User fields are only read when a token exists. A token with no stored user row still
        // sends the log, just without userId, userType or registerDay.
        if (Config.token().isNotEmpty()) {
            val data: UserInfoData? = AppDatabase.getInstance().userInfoDao().getUserInfo()
            if (data != null) {
                logInfo.put("userId", data.userId)
                logInfo.put("userType", data.userType)
                // The pattern carries no time part, so registerDay counts whole days from midnight
                // of the creation date. The unit 86400000 ms is one day.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val createMillis = TimeUtils.string2Millis(data.createTime, format)
                // string2Millis gives -1 when createTime does not parse as yyyy-MM-dd, and
                // registerDay is then left out. A creation time in the past gives a negative span,
                // so the sign is dropped: 30 days ago gives -30, sent as 30.
                if (createMillis != -1L) {
                    // 注册天数
                    logInfo.put("registerDay", Math.abs(TimeUtils.getTimeSpanByNow(createMillis, 86400000)))
                }
            }
        } else {
            // 未登录时写入隐私授权状态
            SPStaticUtils.put("privacy_authorization_state", true)
        }
        // imei goes at the top level, unlike the other device fields, which go into logInfo.
        jsonObject.put("imei", DeviceIdUtils.imei)
        logInfo.put("manufacture", oo0o0Oo_2.OooOO0())
        logInfo.put("manufacture_modek", oo0o0Oo_2.OooOO0O())
        // systemversion and androidVersion carry the same value, one with a text prefix, so both
        // have to change together.
        logInfo.put("systemversion", "android_version: " + oo0o0Oo_2.OooOOO0())
        logInfo.put("androidVersion", oo0o0Oo_2.OooOOO0())
        logInfo.put("network_type", NetworkUtils.getNetworkType().name)
        // The version code and name are fixed literals rather than read at run time, so they must
        // be kept in step with each other by hand.
        logInfo.put("app_version_code", 43352)
        logInfo.put("app_version_name", "4.3.35.2")
        logInfo.put("cpuName", CpuUtils.getCpuName())
        logInfo.put("channel", ChannelManager.getChannel())
        logInfo.put("signal_intensity", getSignalLevel())
        // Caller entries are written last, so a key in jsonMap replaces any field of the same name
        // set above, such as errorCode or userId.
        for ((key, value) in jsonMap) {
            logInfo.put(key, value)
        }
        jsonObject.put("logInfo", logInfo)
        jsonObject.put("login_kind", 7)
        // The whole payload goes as one JSON string through addAll. The response body is ignored,
        // so this call only matters for delivery. A failure from await reaches the caller, which
        // includes uploadErrorLog.
        RxHttp.postJson("/v1/invoke").o00oO0O()
            .addAll(jsonObject.toString())
            .toAwaitResponse<Any>()
            .await()
    }

    /**
     * 上报带错误码的客户端日志
     */
    suspend fun uploadErrorLog(act: String, errorCode: Int) {
        // With an empty map, only the default device and user fields plus errorCode are sent.
        uploadLog(act, errorCode, HashMap())
    }

    /**
     * 更新点赞和踩事件
     * @param operate Int 点赞或踩
     * @return BaseResult<String>?
     */
    suspend fun praiseGameEvaluate(operate: Int, evaluateId: Int): BaseResult<String>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/game_evaluate_praise")
            .add("operate", operate)
            .add("evaluate_id", evaluateId)
            .toAwaitResponse<BaseResult<String>>()
            .await()

    /**
     * 获取任务配置中心开关
     */
    suspend fun getTaskConfigCenterStatus(): BaseResult<List<TaskProgress>>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/task_config_center_status")
            .toAwaitResponse<BaseResult<List<TaskProgress>>>()
            .await()

    /**
     * 签到
     */
    suspend fun sign(): BaseResult<SignResultBean>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/sign")
            .add("token", Config.token())
            .toAwaitResponse<BaseResult<SignResultBean>>()
            .await()

    /**
     * 设置语音房房间信息
     */
    suspend fun createChatRoom(voiceRoomInfoBean: VoiceRoomInfoBean): BaseResult<Any>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/chat_room")
            .add("operate", 7)
            .add("name", voiceRoomInfoBean.name)
            .add("welcome", voiceRoomInfoBean.welcome)
            .add("announcement", voiceRoomInfoBean.announcement)
            .add("describe", voiceRoomInfoBean.describe)
            .add("roomid", voiceRoomInfoBean.roomid?.toInt())
            .add("password", voiceRoomInfoBean.password)
            .toAwaitResponse<BaseResult<Any>>()
            .await()

    /**
     * 设置语音房封面
     */
    suspend fun updateRoomCover(roomId: String, roomCover: String): BaseResult<Any>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/chat_room")
            .add("operate", 10)
            .add("roomid", roomId.toInt())
            .add("audit_cover", roomCover)
            .toAwaitResponse<BaseResult<Any>>()
            .await()

    /**
     * 获取签到卡集合
     */
    suspend fun getSignCardList(): BaseResult<SignCardData>? =
        RxHttp.postJson("/api/v1/cloud_pc/app/sign_card_list")
            .toAwaitResponse<BaseResult<SignCardData>>()
            .await()


    /**
     * 用户签到，以 Flow 返回结果
     */
    suspend fun signByFlow(): Flow<SignResultBean> = RxHttp.postJson("/api/v1/cloud_pc/app/sign")
        .add("token", Config.token())
        .toFlowBaseResultResponse<SignResultBean>()


}
