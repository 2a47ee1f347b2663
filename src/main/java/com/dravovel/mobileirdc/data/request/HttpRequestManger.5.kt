package com.dravovel.mobileirdc.data.request

import android.text.TextUtils
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean
import com.dravovel.mobileirdc.data.model.bean.GameOftenPlayListData
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import com.dravovel.mobileirdc.data.model.bean.PlayContentRecommendResult
import com.dravovel.mobileirdc.data.model.bean.PlayGameInfo
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.PurchasedGameInfoBean
import com.dravovel.mobileirdc.data.model.bean.QueueHistoryInfo
import com.dravovel.mobileirdc.data.model.bean.ReceiveChAuthentication
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.SessionInfo
import com.dravovel.mobileirdc.data.model.bean.SignInfoBean
import com.dravovel.mobileirdc.data.model.bean.SignManagerBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.activity.assistant.bean.SteamFileBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignCountBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignedBean
import kotlinx.coroutines.flow.Flow
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.toFlowBaseResultResponse
import rxhttp.wrapper.cahce.CacheMode

object HttpRequestManger {

    suspend fun getPlayContentRecommendList(
        pageNum:Int,//页数
        pageSize:Int,//每页条数
        isRefresh:Boolean,//是否刷新
        orderBy:String): BaseResult<PlayContentRecommendResult> = RxHttp.postJson("/api/v1/cloud_pc/get_play_content_recommend_list")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .apply {
                if (orderBy.isNotEmpty()) {
                    add("order_by", orderBy)
                }
            }
            .apply {
                if (isRefresh) {
                    add("is_refresh", 1)
                } else {
                    add("is_refresh", 0)
                }
            }
            .toAwaitResponse<BaseResult<PlayContentRecommendResult>>().await()

    suspend fun getProductList2(productType: Int, productChildType:Int, userType: Int):
            BaseResult<List<ProductData>> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/product/list")
            .add("product_type", productType)
            .add("first_type", productChildType)
            .add("user_type", userType)
            .toAwaitResponse<BaseResult<List<ProductData>>>()
            .await()
    }

    suspend fun getPreventIndulgeApp () =
        RxHttp.postJson("/api/v1/cloud_pc/app/prevent_indulge_app")
            .add("platform", "android")
            .add("channel", ChannelManager.getDefaultChannel())
            .toAwaitResponse<String>()
            .await()

    suspend fun receiveChAuthentication (kind : Int, bindInfo : String) =
        RxHttp.postJson("/api/v1/cloud_pc/app/receive_ch_authentication")
            .add("kind", kind)
            .apply {
                if (!TextUtils.isEmpty(bindInfo)) {
                    add("bind_info", bindInfo)
                }
            }
            .toAwaitResponse<BaseResult<ReceiveChAuthentication>>().await()

    suspend fun getPurchasedGames() = RxHttp.postJson("/api/v1/cloud_pc/app/purchased_games")
        .toAwaitResponse<BaseResult<List<PurchasedGameInfoBean>>>().await()
    suspend fun getPlayGameInfo() = RxHttp.postJson("/api/v1/cloud_pc/app/get_playgame_info")
        .toAwaitResponse<BaseResult<PlayGameInfo>>().await()
    // 群组

    suspend fun operateChatRoom(operate: Int)=
    RxHttp.postJson("/api/v1/cloud_pc/app/chat_room")
            .add("operate",operate)
            .toAwaitResponse<BaseResult<DiscoveryGangUpBean>>()
            .await()

    //查询服务列表
     suspend fun getServerList(configId: Int)=
         RxHttp.postJson("/api/v1/cloud_pc/app/server_list")
            .add("configid",configId)
            .add("platform","android")
            .toAwaitResponse<BaseResult<List<ServerListBean>>>()
            .await()

    /**
     * 查询热键列表
     **/
     suspend fun getHotKeyList() =
        RxHttp.postJson("/api/v1/cloud_pc/app/hot_key/list")
            .toAwaitResponse<BaseResult<List<KeyboardCategoryBean>>>()
            .await()

    /**
     * IRDC查询session
     * @param userId 用户id
     */
     suspend fun getSessionInfo(roomIp: String,
                                             userId: String, is_cloud_game:Boolean = true) = RxHttp.postJson("http://$roomIp:11111/irdc/query/get_session_str?from=vendor.example")
         .add("hostname", userId)
         .add("token", Config.token())
         .add("is_cloud_game", is_cloud_game)
         .toAwaitResponse<SessionInfo>().await()


    /**
     * 查询排队历史紀錄接口
     */
    suspend fun getQueueHistoryInfo(userId: String) =
        RxHttp.postJson("/api/v1/cloud_pc/queue_operate")
            .add("operate", 3)
            .add("user_id", userId)
            .toAwaitResponse<BaseResult<QueueHistoryInfo>>().await()

    /**
     * 获取签到次数
     */
     suspend fun getSignCount() =
        RxHttp.postJson("/api/v1/cloud_pc/app/get_sign_count")
            .add("token", Config.token())
            .toAwaitResponse<BaseResult<SignCountBean>>()
            .await()

    /**
     * 获取签到次数
     */
    suspend fun getSignCountByFlow(token: String): Flow<SignCountBean> {
       return RxHttp.postJson("/api/v1/cloud_pc/app/get_sign_count")
           .add("token", token)
           .toFlowBaseResultResponse<SignCountBean>()
    }

    /**
     * 最近游玩列表
     */
    suspend fun getGameOftenPlayList(count: Int, page: Int):
            BaseResultV2<GameOftenPlayListData> {
        return RxHttp
            .postJson("/api/v2/cloud_pc/app/game/playtop?channel=${getConfigValue()}")
            .add("count", count)
            .add("page", page)
            .toAwaitResponse<BaseResultV2<GameOftenPlayListData>>()
            .await()
    }

    /**
     * 查询获取签到天数配置信息
     */
    suspend fun getSignDayConfig () =
        RxHttp.postJson("/api/v1/cloud_pc/admin/get_params")
            .add("key", "sign_day_config")
            .toAwaitResponse<BaseResult<Any>>()
            .await()

    suspend fun getSignInfo () =
        RxHttp.postJson("/api/v1/cloud_pc/app/get_sign_info")
            .toAwaitResponse<BaseResult<SignInfoBean>>()
            .await()

    /**
     * 来源
     */
    suspend fun getSpareadList(cacheMode: CacheMode, userKind: String) =
        RxHttp.get("/api/v2/cloud_pc/app/sparead_list")
            .setCacheMode(cacheMode)
            .add("channel", getConfigValue())
            .add("platform_android", 1)
            .add("user_kind", userKind)
            .toAwaitResponse<BaseResultV2<SpareadData>>()
            .await()

    /**
     * 根据游戏id获取商品
     */
    suspend fun getProductByGameId(gameId: Int, firstType: Int) =
        RxHttp.postJson("/api/v1/cloud_pc/get_product_by_game_id")
            .add("first_type", firstType)
            .add("game_id", gameId)
            .toAwaitResponse<BaseResult<List<String>>>()
            .await()

    /**
     * 签到帐号以渠道区分
     */
    suspend fun signManagerWithChannel(
        position: Int,
        userType: Int,
        channelId: String
    ): BaseResult<SignManagerBean> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/sign_manager")
            .add("operate", 3)
            .add("platform", "android")
            .add("position", position)
            .add("channel_id", channelId)
            .add("user_type", userType)
            .toAwaitResponse<BaseResult<SignManagerBean>>()
            .await()
    }

    /**
     * 签到帐号
     */
    suspend fun signManager(position: Int, userType: Int) =
        RxHttp.postJson("/api/v1/cloud_pc/app/sign_manager")
            .add("operate", 3)
            .add("platform", "android")
            .add("position", position)
            .add("channel_app", ChannelManager.getChannelCode())
            .add("user_type", userType)
            .toAwaitResponse<BaseResult<SignManagerBean>>()
            .await()

    suspend fun getSigned() =
        RxHttp.postJson("/api/v1/cloud_pc/app/get_signed")
            .add("token", Config.token())
            .toAwaitResponse<BaseResult<SignedBean>>()
            .await()

    suspend fun getSpareadRecordList(spareadId: Int, cacheMode: CacheMode, userKind: String) =
        RxHttp.postJson("/api/v2/cloud_pc/app/sparead_record_list?channel=${getConfigValue()}")
            .setCacheMode(cacheMode)
            .add("count", 10000)
            .add("page", 0)
            .add("sparead_id", spareadId)
            .add("platform_android", 1)
            .add("user_kind", userKind)
            .add("kind", 7)
            .toAwaitResponse<BaseResultV2<SpareadRecordListData>>()
            .await()

    /**
     * 获取八爪鱼启动文件
     */
    suspend fun getDisconnectGame(gameId: Int): BaseResult<SteamFileBean> {

        return RxHttp.postJson("/api/v1/cloud_pc/app/disconnect_get")
            .add("game_id", gameId)
            .toAwaitResponse<BaseResult<SteamFileBean>>().await()
    }

}
