package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.AllCardList
import com.dravovel.mobileirdc.data.model.bean.AppListResponse
import com.dravovel.mobileirdc.data.model.bean.ArchiveModBean
import com.dravovel.mobileirdc.data.model.bean.ArchiveOfficialPackage
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.CheaterGameConfig
import com.dravovel.mobileirdc.data.model.bean.FaceTicketResponse
import com.dravovel.mobileirdc.data.model.bean.ReportDevTypeTimeOutConfig
import com.dravovel.mobileirdc.data.model.bean.UpdateDataInfo
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import app.game.GameRecord
import org.json.JSONObject
import rxhttp.RxHttp
import rxhttp.toClass
import rxhttp.wrapper.cahce.CacheMode

// Suspend calls that post or get cloud PC, app, game and account endpoints.
object HttpRequestManger {

    /**
     * Each function suspends until the response has been parsed into the declared type.
     */
    @JvmOverloads
    suspend fun getArchiveOfficialList(gameId: Int): BaseResult<List<ArchiveOfficialPackage>>? {
        return RxHttp.postJson("/api/v1/cloud_pc/get_archive_official_list")
            .add("game_id", gameId)
            .toClass<BaseResult<List<ArchiveOfficialPackage>>>()
            .await()
    }

    @JvmOverloads
    suspend fun getApiTicket(
        access_token: String,
        user_id: String
    ): FaceTicketResponse? {
        // An absolute URL bypasses the default domain that the relative paths below resolve
        // against. For a GET, every added pair goes into the query string, so the token and user
        // id appear in the request URL.
        return RxHttp.get("https://miniprogram-kyc.tencentcloudapi.com/api/oauth2/api_ticket")
            .add("app_id", "YOUR_APP_ID")
            .add("access_token", access_token)
            .add("type", "NONCE")
            .add("version", "1.0.0")
            .add("user_id", user_id)
            .toClass<FaceTicketResponse>()
            .await()
    }


    @JvmOverloads
    suspend fun clockIn(
        date: String
    ): BaseResult<Any>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/clock_arawd")
            .add("date", date)
            .toClass<BaseResult<Any>>()
            .await()
    }

    @JvmOverloads
    suspend fun getGameOftenMode(
        userId: String,
        gameId: Int
    ): BaseResultV2<GameRecord>? {
        // source is always 1. The keys are userid and gameid without underscores, unlike the
        // snake_case keys in the POST bodies.
        return RxHttp.get("/api/v2/cloud_pc/app/game/game_often_mode")
            .add("userid", userId)
            .add("gameid", gameId)
            .add("source", 1)
            .toClass<BaseResultV2<GameRecord>>()
            .await()
    }

    @JvmOverloads
    suspend fun addGameCollect(
        userId: String,
        gameId: Int
    ): BaseResultV2<Any>? {
        // userId and gameId are placed in the path itself, so both must be URL-safe as passed.
        // Only the channel is sent as a query parameter.
        return RxHttp.get("/api/v2/cloud_pc/app/game/game_collect_add/$userId/$gameId")
            .add("channel", getChannel())
            .toClass<BaseResultV2<Any>>()
            .await()
    }

    @JvmOverloads
    suspend fun identityCert(
        phone: String,
        appId: String,
        sign: String,
        channelId: String
    ): BaseResult<Any>? {
        // Like the ticket call above, this absolute URL goes to a host other than the default
        // domain. Each added pair is appended as a query parameter.
        return RxHttp.get("https://play.daidaidj.com/web/api/user/identityCert?")
            .add("phone", phone)
            .add("appId", appId)
            .add("sign", sign)
            .add("channelId", channelId)
            .toClass<BaseResult<Any>>()
            .await()
    }

    @JvmOverloads
    suspend fun everyDaySign(
        operate: Int
    ): BaseResult<String>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/every_day_sign")
            .add("operate", operate)
            .toClass<BaseResult<String>>()
            .await()
    }

    @JvmOverloads
    suspend fun replyGameEvaluate(
        game_ids: Int,
        evaluate: String,
        game_name: String,
        game_logo: String,
        username: String,
        evaluate_parent_id: Int
    ): BaseResult<String>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/game_evaluate_reply")
            .add("game_id", game_ids)
            .add("evaluate", evaluate)
            .add("game_name", game_name)
            .add("game_logo", game_logo)
            .add("username", username)
            .add("evaluate_parent_id", evaluate_parent_id)
            .toClass<BaseResult<String>>()
            .await()
    }

    @JvmOverloads
    suspend fun redeemCdKey(
        redemptionCode: String
    ): BaseResult<Any>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/convert_cdkey")
            .add("cdkey_code", redemptionCode)
            .toClass<BaseResult<Any>>()
            .await()
    }

    @JvmOverloads
    suspend fun getEntranceOper(

    ): BaseResult<Any>? {
        // type is fixed at 3. This call uses ChannelManager.getDefaultChannel(), while
        // addGameCollect sends getChannel().
        return RxHttp.postJson("/api/v1/cloud_pc/app/entrance_oper")
            .add("type", 3)
            .add("channel", ChannelManager.getDefaultChannel())
            .toClass<BaseResult<Any>>()
            .await()
    }

    @JvmOverloads
    suspend fun collectHotKey(
        hotKeyDetailId: Int,
        operate: Int
    ): BaseResult<Any>? {
        // The fields are collected in a JSONObject, and addAll merges them into the JSON body. The
        // request body ends up the same as with two add calls.
        val jsonObject =
            JSONObject()
        jsonObject.put("hotkey_detail_id", hotKeyDetailId)
        jsonObject.put("operate", operate)
        return RxHttp.postJson("/api/v1/cloud_pc/app/hot_key/collect")
            .addAll(jsonObject.toString())
            .toClass<BaseResult<Any>>()
            .await()
    }

    @JvmOverloads
    suspend fun getAdvertReward(): BaseResult<AdvertRewardBean>? {
        // No body fields are added, so an empty JSON body is posted.
        return RxHttp.postJson("/api/v1/cloud_pc/app/video_stimulate_queue_query")
            .toClass<BaseResult<AdvertRewardBean>>()
            .await()
    }

    @JvmOverloads
    suspend fun getCardList(
        cardList: String
    ): BaseResult<AllCardList>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/card_list")
            .add("card_ids", cardList)
            .toClass<BaseResult<AllCardList>>()
            .await()
    }

    @JvmOverloads
    suspend fun getCardListBackend(): BaseResult<AllCardList>? {
        // Every call sends the same index 1, num 100 and kind 0. Callers cannot choose a different
        // page or size.
        return RxHttp.postJson("/api/v1/cloud_pc/admin/card_list_backend")
            .add("index", 1)
            .add("num", 100)
            .add("kind", 0)
            .toClass<BaseResult<AllCardList>>()
            .await()
    }

    @JvmOverloads
    suspend fun getAppIosList(
        appType: Int,
        appVersion: String
    ): BaseResult<String>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/app_ios_list")
            .add("app_type", appType)
            .add("app_version", appVersion)
            .toClass<BaseResult<String>>()
            .await()
    }

    @JvmOverloads
    suspend fun getAppList(): AppListResponse? {
        // status 4 and platform "android" are sent on every call. The list is always requested for
        // the default channel.
        return RxHttp.postJson("/api/v1/cloud_pc/app/app_list")
            .add("channel", ChannelManager.getDefaultChannel())
            .add("status", 4)
            .add("platform", "android")
            .toClass<AppListResponse>()
            .await()
    }

    @JvmOverloads
    suspend fun getUpdateInfo(): UpdateDataInfo? {
        return RxHttp.get("/Android/updateInfo")
            .o0ooOOo()
            .toClass<UpdateDataInfo>()
            .await()
    }

    @JvmOverloads
    suspend fun getReportDevTypeTimeOutConfig(): ReportDevTypeTimeOutConfig? {
        return RxHttp.get("/Android/reportDevTypeTimeOutConfig")
            .o0ooOOo()
            .toClass<ReportDevTypeTimeOutConfig>()
            .await()
    }

    @JvmOverloads
    suspend fun getArchiveModList(
        gameId: Int
    ): BaseResult<List<ArchiveModBean>>? {
        return RxHttp.postJson("/api/v1/cloud_pc/get_archive_mod_list")
            .add("game_id", gameId)
            .toClass<BaseResult<List<ArchiveModBean>>>()
            .await()
    }

    @JvmOverloads
    suspend fun getArchiveModListByType(
        type: Int
    ): BaseResult<List<ArchiveModBean>>? {
        // This uses the same endpoint as getArchiveModList, but filters by type instead of
        // game_id. Only one of the two keys is sent per request.
        return RxHttp.postJson("/api/v1/cloud_pc/get_archive_mod_list")
            .add("type", type)
            .toClass<BaseResult<List<ArchiveModBean>>>()
            .await()
    }

    @JvmOverloads
    suspend fun getBuyGroupOpenInfo(): BaseResult<String>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_buy_group_open_info")
            .toClass<BaseResult<String>>()
            .await()
    }

    @JvmOverloads
    suspend fun getBanner(
        position: Int,
        userType: Int,
        gameId: Int
    ): BaseResult<List<BannerData>>? {
        // All three values go into the JSON body, and game_id is sent even when it is zero.
        return RxHttp.postJson("/api/v1/cloud_pc/app/banner")
            .add("position", position)
            .add("user_type", userType)
            .add("game_id", gameId)
            .toClass<BaseResult<List<BannerData>>>()
            .await()
    }

    @JvmOverloads
    suspend fun authIdCard(
        operate: Int,
        name: String,
        idcard: String
    ): String? {
        // The body is parsed as a plain String rather than a BaseResult. The caller receives the
        // raw response text and has to interpret its status itself.
        return RxHttp.postJson("/api/v1/cloud_pc/app/auth_idcard_req")
            .add("operate", operate)
            .add("name", name)
            .add("idcard", idcard)
            .toClass<String>()
            .await()
    }

    @JvmOverloads
    suspend fun getCachedBanner(
        cacheMode: CacheMode,
        userType: Int
    ): BaseResult<List<BannerData>>? {
        // This posts to the same endpoint as getBanner, but position is fixed at 0 and game_id is
        // left out. The cacheMode decides whether a stored response can be returned in place of a
        // network result.
        return RxHttp.postJson("/api/v1/cloud_pc/app/banner")
            .setCacheMode(cacheMode)
            .add("position", 0)
            .add("user_type", userType)
            .toClass<BaseResult<List<BannerData>>>()
            .await()
    }

    @JvmOverloads
    suspend fun getCardActiveList(
        activeId: Int
    ): BaseResult<AllCardList>? {
        return RxHttp.postJson("/api/v1/cloud_pc/card_active_list")
            .add("active_id", activeId)
            .toClass<BaseResult<AllCardList>>()
            .await()
    }

    @JvmOverloads
    suspend fun getCheaterGameConfig(
        gameId: Int
    ): BaseResult<CheaterGameConfig>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_cheater_game_config")
            .add("game_id", gameId)
            .toClass<BaseResult<CheaterGameConfig>>()
            .await()
    }

    @JvmOverloads
    suspend fun checkIndulge(): BaseResult<Any>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/check_indulge")
            .toClass<BaseResult<Any>>()
            .await()
    }

}
