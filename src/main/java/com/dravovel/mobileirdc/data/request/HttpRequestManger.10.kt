package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.BeginnerGame
import com.dravovel.mobileirdc.data.model.bean.DialogCommonBean
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean
import com.dravovel.mobileirdc.data.model.bean.GameCommentAllBean
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.model.bean.GameListData
import com.dravovel.mobileirdc.data.model.bean.GameListForType
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.TaskItem
import com.dravovel.mobileirdc.data.model.bean.TopicInfo
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import app.game.GameRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import org.json.JSONObject
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toClass

class HttpRequestManger private constructor() {

    //获取新手入门游戏
    suspend fun getBeginnerGameList(): List<BeginnerGame> {
        return RxHttp.get("/Android/beginnerGameList")
            .setDomainTodpc_update_infoIfAbsent()
            .toClass<List<BeginnerGame>>()
            .await()
    }

    /*** 使用积分兑换*/
    suspend fun exchangeIntegral(id: Int?): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/integral_exchange")
                .add("type", 6)
                .add("id", id)
                .add("is_app", 1)
                .toClass<BaseResult<Any>>()
                .await()
    }
    /*** 获取游戏收藏列表*/
    suspend fun getGameCollectList(userId: String): BaseResultV2<List<MyCollectBean>> {
        return RxHttp.get("/api/v2/cloud_pc/app/game/game_collect_list/$userId")
            .toClass<BaseResultV2<List<MyCollectBean>>>().await()
    }

    /***
     * 获取我的常玩列表
     * */
    suspend fun getOftenGameList(userId: String, userKind: String): List<GameRecord> {
        return RxHttp.get("/api/v2/cloud_pc/app/game/game_often_list/$userId")
            .add("channel", getConfigValue())
            .add("user_kind", userKind)
            .add("source", "1")
            .toClass<List<GameRecord>>()
            .await()
    }
    //游戏话题
    suspend fun getHotTopicList(): BaseResult<List<TopicInfo>> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/hot_topic_list")
                .toClass<BaseResult<List<TopicInfo>>>()
                .await()
    }

    /***
     *  描述: 获取游戏列表
     */
    suspend fun getGameList(): BaseResult<List<GameListData>> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/game_list")
                .add("type", 1)
                .toClass<BaseResult<List<GameListData>>>()
                .await()
    }

    //获取游戏评测列表
    suspend fun getGameEvaluateList(gameId:Int, topicId:Int,pageIndex: Int, pageSize: Int ): BaseResult<GameEvaluateBeanList> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/game_evaluate_list")
                .add("game_id",gameId)
                .add("topic_id",topicId)
                .add("page_index",pageIndex)
                .add("page_size",pageSize)
                .toClass<BaseResult<GameEvaluateBeanList>>().await()
    }

    //获取揪伙伴列表
    suspend fun getChatRoomList(page_index: Int, page_size: Int): BaseResult<DiscoveryGangUpBean> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/chat_room_list")
                .add("page_index", page_index)
                .add("page_size", page_size)
                .toClass<BaseResult<DiscoveryGangUpBean>>()
                .await()
    }

    //获取横幅广告
    suspend fun getBannerList(userType:Int): BaseResult<List<AdvertPictureBean>> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/banner")
                .add("position", 6)
                .add("user_type", userType)
                .toClass<BaseResult<List<AdvertPictureBean>>>()
                .await()
    }

    //获取娃娃机链接
    suspend fun getDollMachineUrl(): BaseResult<String> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_doll_machine_url")
                .toClass<BaseResult<String>>()
                .await()
    }


    suspend fun getGameDetail2(id: Int): BaseResultV2<SpareadGame> {
        return RxHttp.get("/api/v2/cloud_pc/app/game/$id")
            .add("channel", getConfigValue())
            .toClass<BaseResultV2<SpareadGame>>()
            .await()
    }

    suspend fun getGameDetailInScope(
        id: Int,
        scope: CoroutineScope,
    ): Deferred<BaseResultV2<SpareadGame>> {
        return RxHttp.get("/api/v2/cloud_pc/app/game/$id")
            .add("channel", getConfigValue())
            .toClass<BaseResultV2<SpareadGame>>()
            .async(scope)
    }

    suspend fun getGameEvaluateDetail(evaluateId: Int, type: Int): String {
        return RxHttp.postJson("/api/v1/cloud_pc/app/game_evaluate_detail")
                .add("evaluate_id",evaluateId)
                .add("type",type)
                .toClass<String>().await()
    }

    suspend fun logoutRoom(roomIp: String, userId: String, is_cloud_game: Boolean): BaseResult<Any> {
        return RxHttp.postJson("http://$roomIp:11111/irdc/query/logout?from=client.example")
                .add("hostname",userId)
                .add("token",Config.getAccountToken())
                .add("is_cloud_game",is_cloud_game)
                .toClass<BaseResult<Any>>().await()
    }

    suspend fun uploadUsingMods(gameId:Int,modIds: String): String {
        return RxHttp.postJson("/api/v1/cloud_pc/app/using_mod_upload")
                .add("game_id",gameId)
                .add("mod_ids",modIds)
                .toClass<String>().await()
    }

    //获取游戏评论
     suspend fun getGameCommentList(id: Int, page: Int, size: Int) : BaseResult<GameCommentAllBean>{
        return RxHttp.postJson("/api/v1/cloud_pc/app/game_comment_list")
                .add("game_id",id)
                .add("page_index",page)
                .add("page_size",size)
                .toClass<BaseResult<GameCommentAllBean>>()
                .await()
    }

    //用户任务操作
    suspend fun postUserTask(
        operate: Int,
        kind: Int,
    ): BaseResult<TaskCenterData> {
        val param = JSONObject()
        param.put("operate", operate)
        param.put("kind", kind)
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_task")
                .addAll(param.toString())
                .toClass<BaseResult<TaskCenterData>>()
                .await()
    }

    /*
     *任务列表
     */
    suspend fun getTaskConfigList(): BaseResult<List<TaskItem>> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/task_config_center_config")
                .add("oprate", 4)
                .toClass<BaseResult<List<TaskItem>>>()
                .await()
    }
    /*
    *弹窗
    */
    suspend fun getBounce(bounceId:Int,userType:Int):BaseResult<DialogCommonBean>{
        return RxHttp.postJson("/api/v1/cloud_pc/app/bounce")
                .add("operate", 5)
                .add("bounce_id",bounceId)
                .add("platform","android")
                .add("channel_app",ChannelManager.getChannelCode())
                .add("user_type",userType)
                .toClass<BaseResult<DialogCommonBean>>()
                .await()
    }

    //游戏明细列表
    suspend fun getGameListForType(
        type: Int,
        tag: Int,
        count: Int,
        page: Int,
        search: String,
        userKind:String
    ): BaseResultV2<GameListForType> {
        return RxHttp.postJson("/api/v2/cloud_pc/app/game/list?channel=" + ChannelManager.getChannel2())
            .add("platform", 0)
            .add("type", type)
            .add("tag", tag)
            .add("count", count)
            .add("page", page)
            .add("search", search)
            .add("channel", getConfigValue())
            .add("platform_android", 1)
            .add("user_kind", userKind)
            .toClass<BaseResultV2<GameListForType>>()
            .await()
    }

    //操作聊天房间
    suspend fun operateChatRoom2( operate:Int, roomId: String?) :BaseResult<Any>{
        return RxHttp.postJson("/api/v1/cloud_pc/app/chat_room")
                .add("operate", operate)
                .add("roomid", roomId)
                .toClass<BaseResult<Any>>()
                .await()
    }

    //获取每日图标参数
    suspend fun getParams(): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/admin/get_params")
                .add("key", "every_day_icon")
                .toClass<BaseResult<Any>>()
                .await()
    }

    suspend fun getUseDetail(connectId:String):BaseResult<UseDetailData>{
        return RxHttp.postJson("/api/v1/cloud_pc/app/use_detail")
                .add("connect_id",connectId)
                .toClass<BaseResult<UseDetailData>>().await()
    }
    companion object {
        val instance: HttpRequestManger by lazy { HttpRequestManger() }
    }
}
