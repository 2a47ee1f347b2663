package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ApiResponse2
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.CollectRoomBean
import com.dravovel.mobileirdc.data.model.bean.ConfigDetailData
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean
import com.dravovel.mobileirdc.data.model.bean.DispatchList
import com.dravovel.mobileirdc.data.model.bean.GameDlcInfo
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.model.bean.GameRankUserData
import com.dravovel.mobileirdc.data.model.bean.GameTypeData
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PropsInfo
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.TopicBean
import com.dravovel.mobileirdc.data.model.bean.WelfareSignDay
import com.dravovel.mobileirdc.ui.activity.assistant.bean.ConfigurableGamesBean
import rxhttp.RxHttp
import rxhttp.toClass
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.param.Method
import wechat.WeChatUserInfo

object HttpRequestManger {

    /**
     * This shares its path with operateChatRoomWithPassword, and the two bodies carry different
     * fields. Only this one sends channel and kind, and it has no roomid or password.
     */
    suspend fun operateChatRoom(operate: Int, name: String): BaseResult<DiscoveryGangUpBean>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/chat_room")
            .add("operate", operate)
            .add("name", name)
            .add("channel", "android")
            .add("kind", 0)
            .toClass<BaseResult<DiscoveryGangUpBean>>().await()
    }

    suspend fun getGameTypes(): BaseResultV2<MutableList<GameTypeData>> {
        return RxHttp.get("/api/v2/cloud_pc/app/game/gametypes")
            .add("channel", getChannel())
            .toClass<BaseResultV2<MutableList<GameTypeData>>>().await()
    }

    suspend fun getGameRankUser(gameId: Int): BaseResult<GameRankUserData?> {
        return RxHttp.postJson("/api/v1/cloud_pc/game_rank_user")
            .add("game_id", gameId)
            .toClass<BaseResult<GameRankUserData?>>().await()
    }

    suspend fun getGameTime(gameId: Int): BaseResult<Int?>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_game_time")
            .add("game_id", gameId)
            .toClass<BaseResult<Int?>>().await()
    }

    suspend fun getGameTopicList(gameId: Int): BaseResult<List<TopicBean>>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_game_topic_list")
            .add("game_id", gameId)
            .toClass<BaseResult<List<TopicBean>>>().await()
    }

    suspend fun getClockConfig(): BaseResult<MutableList<WelfareSignDay>>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_clock_config")
            .toClass<BaseResult<MutableList<WelfareSignDay>>>().await()
    }

    suspend fun getGameWelfareConfig(gameId: Int): PropsInfo? {
        // The path spells walfare and the method name spells Welfare. Changing the path text would
        // change the endpoint requested.
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_game_walfare_config")
            .add("game_id", gameId)
            .toClass<PropsInfo>().await()
    }

    suspend fun getGameWelfareReward(gameId: Int, taskId: Int): BaseResult<Any>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_game_walfare_reward")
            .add("game_id", gameId)
            .add("task_id", taskId)
            .toClass<BaseResult<Any>>().await()
    }

    suspend fun collectRoom(roomId: Int, cancel_collect: Boolean): BaseResult<Any>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/collect_room")
            .add("roomid", roomId)
            .add("cancel_collect", cancel_collect)
            .toClass<BaseResult<Any>>().await()
    }

    /**
     * This uses the same path as collectRoom but goes through newPkgForm as a POST with no
     * parameters. It carries no roomid or cancel_collect, so it is a different call from the
     * toggle.
     */
    suspend fun getCollectRooms(): BaseResult<MutableList<CollectRoomBean>>? {
        return RxHttp.newPkgForm(
            "/api/v1/cloud_pc/app/collect_room",
            Method.POST
        ).toClass<BaseResult<MutableList<CollectRoomBean>>>().await()
    }

    suspend fun operateChatRoomWithPassword(
        operate: Int,
        roomId: Int?,
        password: String
    ): BaseResult<Any> {
        // A null roomId is still passed to add() as given. It is not filtered out here.
        return RxHttp.postJson("/api/v1/cloud_pc/app/chat_room")
            .add("operate", operate)
            .add("roomid", roomId)
            .add("password", password)
            .toClass<BaseResult<Any>>().await()
    }

    suspend fun checkUserExists(phone: String): BaseResult<String> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/check_user_exists_white")
            .add("phone", phone)
            .toClass<BaseResult<String>>().await()
    }

    suspend fun getCircleList(
        gameId: Int?,
        pageIndex: Int,
        pageSize: Int
    ): BaseResult<GameEvaluateBeanList>? {
        // gameId may be null and is passed to add() unchanged.
        return RxHttp.postJson("/api/v1/cloud_pc/app/circle_list")
            .add("game_id", gameId)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .toClass<BaseResult<GameEvaluateBeanList>>().await()
    }

    suspend fun getHotKeyDetail(keyboardId: Int): BaseResult<ServerCustomKeyboard> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/hot_key_detail/get")
            .add("id", keyboardId)
            .toClass<BaseResult<ServerCustomKeyboard>>().await()
    }

    suspend fun requestPay(
        channel: String,
        product_id: Int,
        connect_id: String,
        indulgeStatus: Int,
        adId: Int,
        positionId: Int
    ): BaseResult<PayDto> {
        // terminal and method are always Android and app. Only the remaining fields vary per call.
        return RxHttp.postJson("/api/v1/cloud_pc/app/pay")
            .add("terminal", "Android")
            .add("channel", channel)
            .add("method", "app")
            .add("product_id", product_id)
            .add("connect_id", connect_id)
            .add("indulge_status", indulgeStatus)
            .add("ad_id", adId)
            .add("position_id", positionId)
            .toClass<BaseResult<PayDto>>().await()
    }

    /**
     * The path is relative and resolved against the cloudpc_update_info domain, only if none is
     * set. The raw body is returned as a String, so parsing is left to the caller.
     */
    suspend fun getCloudPcPayConfig(): String {
        return RxHttp.get("/Android/cloudpc_pay_config")
            .setDomainToCloudpc_update_infoIfAbsent()
            .toClass<String>().await()
    }

    suspend fun getCloudPcConfig(): String {
        return RxHttp.get("/Android/config/cloudpcConfig")
            .setDomainToCloudpc_update_infoIfAbsent()
            .toClass<String>().await()
    }

    /**
     * 获取合集列表
     */
    suspend fun getCompilationList(cacheMode: CacheMode,spareadModelId:Int): ApiResponse2 {
        // The cache behaviour is chosen entirely by the caller through cacheMode. No mode is set
        // by default here.
        return RxHttp.postJson("/api/v2/cloud_pc/app/game/compilation/list")
            .add("sparead_model_id", spareadModelId)
            .setCacheMode(cacheMode)
            .toClass<ApiResponse2>().await()
    }

    /**
     * 查询配置详情接口
     */
    suspend fun getConfigDetail(configId:Int): BaseResult<ConfigDetailData> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/config_detail")
            .add("config_id", configId)
            .toClass<BaseResult<ConfigDetailData>>().await()
    }

    /**
     * 获取文案
     */
    suspend fun getCopywritingByGameId(gameId: Int): BaseResult<Any?> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_copywriting_by_game_id")
            .add("game_id", gameId)
            .toClass<BaseResult<Any?>>().await()
    }

    suspend fun findGameList(
        token: String,
        count: Int,
        page: Int,
        total_switch: Int,
        platform_type: Int,
        userKind: String
    ): ConfigurableGamesBean? {
        // The total_switch argument is sent under the key assistant_switch. Renaming the parameter
        // does not change the request.
        return RxHttp.postJson("/api/v2/cloud_pc/app/game/find_list")
            .add("token", token)
            .add("count", count)
            .add("page", page)
            .add("assistant_switch", total_switch)
            .add("platform_type", platform_type)
            .add("user_kind", userKind)
            .toClass<ConfigurableGamesBean>().await()
    }

    /**
     * 获取附加内容下载信息
     */
    suspend fun getDlcList(gameId: Int): BaseResult<List<GameDlcInfo>?> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_dlc_list")
            .add("game_id", gameId)
            .toClass<BaseResult<List<GameDlcInfo>?>>().await()
    }

    /**
     * 获取调度列表
     */
    suspend fun getDispatchList(): BaseResult<DispatchList?> {
        // index, num and status are fixed at 1 on every call. Callers cannot page or filter
        // through this method.
        return RxHttp.postJson("/api/v1/cloud_pc/dispatch_list")
            .add("index", 1)
            .add("num", 1)
            .add("status", 1)
            .toClass<BaseResult<DispatchList?>>().await()

    }

    /**
     * 微信授权获取用户信息
     */
    suspend fun getWeChatUserInfo(
        accessToken: String,
        openid: String
    ): WeChatUserInfo {
        // This is an absolute URL, so the default base domain does not apply. access_token and
        // openid go on as query parameters of this GET.
        return RxHttp.get("https://api.weixin.qq.com/sns/userinfo?")
            .add("access_token", accessToken)
            .add("openid", openid)
            .toClass<WeChatUserInfo>().await()
    }

    // Returns -1 when there is no usable ping data; Tencent servers only use the IRDC pings.
    fun calculatePingScore(
        rtcPingList: ArrayList<Float>,
        irdcPingList: ArrayList<Float>,
        isTencentServer: Boolean
    ): Float {
        val rtcAvg = rtcPingList.average()
        val irdcAvg = irdcPingList.average()
        // Kotlin's average() gives NaN for an empty list and NaN > 0 is false, so an empty IRDC
        // list, or an empty RTC list on a non-Tencent server, yields -1. An average of exactly 0
        // or below does the same.
        return if ((rtcAvg > 0 || isTencentServer) && irdcAvg > 0) {
            // Non-Tencent servers weight both lists equally: scores of 80 and 60 give 70. Tencent
            // servers ignore the RTC list, so it may be empty.
            if (!isTencentServer) (computePingScore(rtcPingList) + computePingScore(irdcPingList)) / 2 else computePingScore(irdcPingList)
        } else -1F
    }

}
