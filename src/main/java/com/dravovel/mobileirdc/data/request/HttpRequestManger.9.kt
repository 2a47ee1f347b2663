package com.dravovel.mobileirdc.data.request

import com.blankj.utilcode.util.EncryptUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.CommentStatus
import com.dravovel.mobileirdc.data.model.bean.GameOperationInfo
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.UploadData
import com.dravovel.mobileirdc.data.model.bean.UserRechargeAmount
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import java.io.File
import java.util.ArrayList
import java.util.Locale
import app.data.model.StatusBean
import org.json.JSONObject
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Http请求类
 */
class HttpRequestManger {

    companion object {

        /**
         * All callers share this one instance. SYNCHRONIZED means concurrent first accesses still
         * create only a single object.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpRequestManger()
        }
    }


    /**
     * 获取签到信息
     */
    suspend fun getSignHistoryInfo(date: String?, cardId: Int?): BaseResult<Any> {
        // date and cardId are nullable and are passed to add() as they are.
        return RxHttp.postJson("/api/v1/cloud_pc/app/sign_latest")
            .add("date", date)
            .add("card_id", cardId).toAwaitResponse<BaseResult<Any>>().await()
    }


    /**
     * 领取任务奖励
     */
    suspend fun getSignCardAwrad(id: Int?): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/task_center_award")
            .add("id", id)
            .toAwaitResponse<BaseResult<Any>>().await()
    }


    /**
     * 用户反馈上传
     */
    suspend fun addFeedback(feedbackStr: String, feedbackImageUrl: ArrayList<String>, kind: Int): BaseResult<Any> {
        // source is fixed at 1. picture_arr carries the whole URL list, and an empty list still
        // sends the key.
        return RxHttp.postJson("/api/v1/cloud_pc/app/feedback")
            .add("content", feedbackStr)
                .add("source", 1)
                .add("picture_arr", feedbackImageUrl)
                .add("kind", kind).toAwaitResponse<BaseResult<Any>>().await()
    }


    /**
     * 任务完成 将状态修改
     */
    suspend fun taskFinish(id: Int?): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/task_center_finsh")
            .add("id", id).toAwaitResponse<BaseResult<Any>>().await()
    }

    /**
     * 点击去完成 或者 跳转
     */
    suspend fun taskOperate(operate: Int): BaseResult<String> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/task_center_operate")
            .add("operate", operate).toAwaitResponse<BaseResult<String>>().await()
    }


    /**
     * 首页 常玩
     */
    suspend fun goodWorksInfo(userId: String, gameId: Int, mode: String): String? {
        // userId and gameId are path segments. channel, source and mode are query parameters. The
        // reply is returned as a raw String.
        val url = "/api/v2/cloud_pc/app/game/game_add_often/${userId}/${gameId}"
        return RxHttp.get(url).add("channel", getChannel())
                .add("source", 1)
                .add("mode", mode)
                .toAwaitResponse<String>().await()
    }


    /**
     * 设置按钮校准信息
     */
    suspend fun buttonCali(game_id: Int, keyboard: String, key_type: Int): StatusBean? {
        // The token is sent inside the JSON body here, taken from Config.token at call time.
        // operate is fixed at 2 for this request.
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_button_key_operate").add("token", Config.token)
                .add("operate", 2)
                .add("game_id", game_id)
                .add("keyboard", keyboard)
                .add("key_type", key_type).toAwaitResponse<StatusBean>().await()
    }


    /**
     * 账号授权接口
     */
    suspend fun getAllConn(openid: String, nick: String, avatar: String, sex: Int, phone: String, time: Long, channel: String, sign: String): String? {

        // The path has no leading slash, and every field goes as a query parameter of a GET. The
        // response comes back as an unparsed String for the caller to read.
        return RxHttp.get("thiauthnew")
                .o0O0O00()
                .add("openid", openid)
                .add("nick", nick)
                .add("avatar", avatar)
                .add("sex", sex)
                .add("phone", phone)
                .add("time", time)
                .add("channel", channel)
                .add("sign", sign)
                .toAwaitResponse<String>()
                .await()
    }


    /**
     * 加载存档
     */
    suspend fun postLoadArchive(archiveType: Int, archivePrivateId: Int, archiveOfficialId: Int): BaseResult<String> {
        // archiveType 1 sends archiveOfficialId under "archive_official_id". Any other type sends
        // archivePrivateId under "position_id" instead. For example, (2, 7, 3) sends
        // archive_type=2 and position_id=7, and the official id is dropped.
        return RxHttp.postJson("/api/v1/cloud_pc/app/archive_package")
            .add("archive_type", archiveType)
                .add(if (archiveType == 1) "archive_official_id" else "position_id", if (archiveType == 1) archiveOfficialId else archivePrivateId)
            .toAwaitResponse<BaseResult<String>>().await()
    }


    /**
     * 上传图片
     */
    suspend fun uploadPic(file: File): BaseResult<UploadData> {
        // This is a multipart form upload with category fixed to "feedback".
        return RxHttp.postForm("/api/v1/cloud_pc/upload")
            .o000O0oO()
            .addFile("file", file)
            .add("category", "feedback")
            .toAwaitResponse<BaseResult<UploadData>>().await()
    }

    /**
     * 上传用户日志
     */
    suspend fun uploadUserLog(file: File, userId: String): BaseResult<UploadData> {
        // Same endpoint and category as uploadPic. kind="userlog" plus userid set this upload
        // apart.
        return RxHttp.postForm("/api/v1/cloud_pc/upload")
            .o000O0oO()
            .addFile("file", file)
            .add("category", "feedback")
            .add("kind", "userlog")
            .add("userid", userId)
            .toAwaitResponse<BaseResult<UploadData>>().await()
    }


    /**
     * 游戏评论
     */
    suspend fun gameComment(gameId: Int, comment: String, gameName: String): BaseResult<CommentStatus> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/game_comment")
            .add("game_id", gameId)
            .add("game_name", gameName)
            .add("comment", comment)
            .toAwaitResponse<BaseResult<CommentStatus>>().await()
    }


    /**
     * 上传快捷键配置
     */
    suspend fun uploadHotKey(categoryId: Int, keyboardJson: String, keyboardName: String): BaseResult<Any> {
        // keyboardJson is stored as a string value, not a nested object. For example, {"a":1} is
        // sent as "keyboard":"{\"a\":1}", so the server receives it escaped.
        val jsonObject = JSONObject()
        jsonObject.put("hotkey_id", categoryId)
        jsonObject.put("hotkey_name", keyboardName)
        jsonObject.put("keyboard", keyboardJson)
        return RxHttp.postJson("/api/v1/cloud_pc/app/hot_key/upload")
            .addAll(jsonObject.toString())
            .toAwaitResponse<BaseResult<Any>>().await()
    }


    /**
     * 转化上报，mac 以小写 MD5 形式上传
     */
    suspend fun reportConversion(url: String, mac: String, ip: String, model: String, oaid: String, kind: Int, productPrice: Int): String {
        // The MAC is sent only as an MD5 hex digest, lowercased with Locale.ROOT so the digits
        // come out the same whatever the device locale is. "ua" falls back to "" when the
        // http.agent property is unset. url is posted to as given, so the caller chooses the
        // endpoint.
        return RxHttp.postJson(url)
            .add("imei", "")
            .add("mac", EncryptUtils.encryptMD5ToString(mac).lowercase(Locale.ROOT))
            .add("ip", ip)
            .add("ua", System.getProperty("http.agent") ?: "")
            .add("model", model)
            .add("oaid", oaid)
            .add("kind", kind)
            .add("conv_value", productPrice)
            .add("channel", getChannel())
            .add("platform", "android")
            .toAwaitResponse<String>().await()
    }


    /**
     * 使用辅助次数
     */
    suspend fun getUseCheatGameNum(gameId: Int): BaseResult<String> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/use_cheater_game")
            .add("game_id", gameId)
            .toAwaitResponse<BaseResult<String>>().await()
    }

    /**
     * 使用卡片
     */
    suspend fun getUseCardId(id: Int): BaseResult<String> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/use_card")
            .add("id", id)
            .toAwaitResponse<BaseResult<String>>().await()
    }


    /**
     * 用户转换
     */
    suspend fun getOpenGestureReward(token: String): BaseResult<Any> {
        // The token is the caller's argument and goes as a header, not Config.token. os is always
        // "android".
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_convert")
            .add("os", "android")
            .addHeader("token", token)
            .toAwaitResponse<BaseResult<Any>>().await()
    }


    /**
     * 我也要玩
     */
    suspend fun wantToPlay(contentType: Int, contentId: Int): BaseResult<String> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/want_to_play")
                .add("content_id", contentId)
                .add("content_type", contentType)
                .toAwaitResponse<BaseResult<String>>().await()
    }


    /**
     * 下机评价接口
     */
    suspend fun deplaneAppraise(connectId: String, appraiseContent: String, appraiseTag: String, appraiseScore: Int, feedbackConfigId: String): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/deplane_appraise")
            .add("connect_id", connectId)
            .add("appraise_content", appraiseContent)
            .add("appraise_tag", appraiseTag)
            .add("appraise_score", appraiseScore)
            .add("feedback_config_id", feedbackConfigId)
            .toAwaitResponse<BaseResult<Any>>().await()
    }


    /**
     * 获取充值余额
     */
    suspend fun getUserRechargeAmount(): BaseResult<UserRechargeAmount> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_user_recharge_amount")
                .toAwaitResponse<BaseResult<UserRechargeAmount>>().await()
    }


    /**
     * 获取商品列表
     */
    suspend fun productList(): BaseResult<List<ProductData>> {
        // The product filter is fixed at product_type 0 and first_type 1. Callers cannot change
        // it.
        return RxHttp.postJson("/api/v1/cloud_pc/app/product/list")
            .add("product_type", 0)
            .add("first_type", 1)
            .toAwaitResponse<BaseResult<List<ProductData>>>().await()
    }

    /**
     * 删除游戏收藏
     */
    suspend fun deleteGameCollect(id: Int): BaseResultV2<Any> {
        // This delete is a GET with the id in the path, and it returns the v2 result wrapper.
        return RxHttp.get("/api/v2/cloud_pc/app/game/game_collect_delete/$id")
                .toAwaitResponse<BaseResultV2<Any>>().await()
    }

    /**
     * 获取游戏详情
     */
    suspend fun getSpareadGame(id: Int): BaseResultV2<SpareadGame> {
        // The game id is a path segment, and channel is added as a query parameter.
        return RxHttp.get("/api/v2/cloud_pc/app/game/$id")
                .add("channel", getChannel())
                .toAwaitResponse<BaseResultV2<SpareadGame>>().await()
    }


    /**
     * 获取游戏社区列表
     */
    suspend fun getOperationGames(topicId: Int, gameName: String, pageSize: Int, pageIndex: Int): BaseResult<List<GameOperationInfo>> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_game_community_list")
                .add("topic_id", topicId)
                .add("game_name", gameName)
                .add("page_index", pageIndex)
                .add("page_size", pageSize)
                .toAwaitResponse<BaseResult<List<GameOperationInfo>>>().await()
    }

}
