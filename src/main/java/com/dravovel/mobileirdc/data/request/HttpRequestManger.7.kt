package com.dravovel.mobileirdc.data.request

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.blankj.utilcode.util.oo00o_2
import com.google.gson.JsonObject
import com.dravovel.mobileirdc.app.utils.AnalyticsHelper
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.GameBooKingStatusList
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.model.bean.QueryOrderTypeBean
import com.dravovel.mobileirdc.data.model.bean.CountedList
import wechat.WeChatAccessToken
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.param.Method

// Suspending request functions that build and send the app's HTTP calls.
object HttpRequestManger {

    suspend fun checkPhoneValid(kind: Int): BaseResult<String> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/is_valid_phone")
            .add("kind", kind)
            .toAwait<BaseResult<String>>()
            .await()
    }

    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * 手机号登录
     */
    suspend fun loginByPhone(phone: String, code: String, channel: String): LoginData {
        return RxHttp.postJson("/api/v1/cloud_pc/app/login_phone")
            .add("phone", phone)
            .add("code", code)
            .add("channel", channel)
            .add("platform", "android")
            .add("imei", AnalyticsHelper.oaid)
            .add("kind", 7)
            .toAwait<LoginData>()
            .await()
    }

    /**
     * token登陆
     */
    suspend fun loginByToken(token: String): BaseResult<LoginData> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/login_fast")
            .add("token", token)
            .add("channel", ChannelManager.getChannel())
            .add("platform", "android")
            .add("imei", AnalyticsHelper.oaid)
            .add("kind", 7)
            .toAwait<BaseResult<LoginData>>()
            .await()
    }

    suspend fun postJsonData(url: String, jsonObject: JsonObject): String {
        return RxHttp.postJson(url)
            .addAll(jsonObject)
            .toAwait<String>()
            .await()
    }

    suspend fun postModuleOper(): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/module_oper")
            .add("type", 3)
            .toAwait<BaseResult<Any>>()
            .await()
    }

    suspend fun postNewPkg(): BaseResult<Any> {
        return RxHttp.newPkgForm("/api/v1/cloud_pc/app/new_pkg", Method.POST)
            .toAwait<BaseResult<Any>>()
            .await()
    }

    suspend fun getYunToken(): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_yun_token")
            .toAwait<BaseResult<Any>>()
            .await()
    }

    suspend fun getProductList3(type: Int, firstType: Int, userType: Int): BaseResult<MutableList<PaySetMealBean>> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/product/list")
            .add("product_type", type)
            .add("first_type", firstType)
            .add("user_type", userType)
            .toAwait<BaseResult<MutableList<PaySetMealBean>>>()
            .await()
    }

    suspend fun getChargeOrderList(firstType: Int): BaseResult<QueryOrderTypeBean> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/list_charge_order")
            .add("first_type", firstType)
            .add("channel", ChannelManager.getDefaultChannelId().toString())
            .toAwait<BaseResult<QueryOrderTypeBean>>()
            .await()
    }

    suspend fun getFeedbackConfigList(star_num: Int): BaseResult<MutableList<GameFeedBackBean>> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/feedback_config_list")
            .add("star_num", star_num)
            .toAwait<BaseResult<MutableList<GameFeedBackBean>>>()
            .await()
    }

    suspend fun reportIssue(operate: Int, kind: Int = 1, roomId: String, forUserId: String, describe: String, label: String, pictureArr: ArrayList<String>?): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/report")
            .add("operate", operate)
            .add("for_user_id", forUserId)
            .add("describe", describe)
            .add("label", label)
            .add("picture_arr", pictureArr)
            .add("kind", kind)
            .add("roomid", roomId.toInt())
            .add("channel", "android")
            .toAwait<BaseResult<Any>>()
            .await()
    }

    suspend fun submitFeedback(connectId: String, id: String, appraiseContent: String): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/feedback_req")
            .add("id", id)
            .add("content", appraiseContent)
            .add("platform", "android")
            .add("source", 1)
            .toAwait<BaseResult<Any>>()
            .await()
    }

    suspend fun getGameCommentList(gameId: Int, evaluate: String, gameName: String, gameLogo: String, score: Int): BaseResult<String> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/game_comment_list")
            .add("game_id", gameId)
            .add("evaluate", evaluate)
            .add("game_name", gameName)
            .add("game_logo", gameLogo)
            .add("score", score)
            .toAwait<BaseResult<String>>()
            .await()
    }

    suspend fun getIntegralShopList(index: Int?, num: Int?): BaseResult<CountedList> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/integral_shop_list")
            .add("type", 3)
            .add("index", 1) // 第一页
            .add("num", 100000) // 全部数据
            .add("is_app", 1)
            .toAwait<BaseResult<CountedList>>()
            .await()
    }

    suspend fun submitGameEvaluate(gameId: Int, evaluate: String, gameName: String, gameLogo: String, score: Int, sourceUrl: String, topicId: Int, videoImgUrl: String): BaseResult<String> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/game_evaluate")
            .add("game_id", gameId)
            .add("evaluate", evaluate)
            .add("game_name", gameName)
            .add("game_logo", gameLogo)
            .add("score", score)
            .add("source_url", sourceUrl)
            .add("topic_id", topicId)
            .add("video_img_url", videoImgUrl)
            .toAwait<BaseResult<String>>()
            .await()
    }

    /**
     * 请求微信access_token
     */
    suspend fun requestWeChatAccessToken(appid: String, secret: String, code: String) =
            RxHttp.get("https://api.weixin.qq.com/sns/oauth2/access_token?")
                .add("appid", appid)
                .add("secret", secret)
                .add("code", code)
                .add("grant_type", "authorization_code")
                .toAwait<WeChatAccessToken>()
                .await()

    suspend fun reportHangup(duration: Int, roomIp: String, token: String, userId: String, is_cloud_game: Boolean): BaseResult<Any> {
        return RxHttp.postJson("http://${roomIp}:11111/irdc/query/hangup?from=vendor.example")
            .add("hostname", userId)
            .add("token", token)
            .add("duration", duration)
            .add("is_cloud_game", is_cloud_game)
            .toAwait<BaseResult<Any>>()
            .await()
    }

    suspend fun getGamePreorderDetail(userId: String, gameId: Int): BaseResultV2<Any> {
        return RxHttp.get("/api/v2/cloud_pc/app/game/game_preorder/" + userId + "/" + gameId)
                .add("channel", getConfigValue())
            .toAwait<BaseResultV2<Any>>()
            .await()
    }

    suspend fun getGamePreorderStatusList(userId: String, cacheMode: CacheMode): BaseResultV2<GameBooKingStatusList> {
        if (oo00o_2.OooO0oO(userId)) {
            return RxHttp.postJson("/api/v2/cloud_pc/app/game/game_preorders")
                .setCacheMode(cacheMode)
                .toAwait<BaseResultV2<GameBooKingStatusList>>()
                .await()
        } else {
            return RxHttp.postJson("/api/v2/cloud_pc/app/game/game_preorders")
                .setCacheMode(cacheMode)
                .add("userid", userId)
                .toAwait<BaseResultV2<GameBooKingStatusList>>()
                .await()
        }
    }

    suspend fun getPreorderRecommend(gameId: Int): BaseResultV2<NewBookingRecommend> {
        return RxHttp.postJson("/api/v2/cloud_pc/app/game/game_preorder/preord_recommend")
            .add("game_id", gameId)
            .toAwait<BaseResultV2<NewBookingRecommend>>()
            .await()
    }

    suspend fun submitGamePreorder(gameId: Int, gameName: String, contactWay: String, gamePreorderId: Int, phone: String, from: String): BaseResult<Any> {
        return RxHttp.postJson("/api/v2/cloud_pc/app/game/game_preorder/" + phone)
            .add("game_id", gameId)
            .add("game_name", gameName)
            .add("contact_way", contactWay)
            .add("game_preorder_id", gamePreorderId)
            .add("from", from.toInt())
            .toAwait<BaseResult<Any>>()
            .await()
    }

}
