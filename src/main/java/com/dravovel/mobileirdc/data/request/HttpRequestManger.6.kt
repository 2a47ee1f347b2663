package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.app.utils.AnalyticsHelper
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.ApiResponse
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.model.bean.PlayGameNumBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.SignData
import com.dravovel.mobileirdc.data.model.bean.TaskStatus
import com.dravovel.mobileirdc.data.model.bean.TencentCloudSessionBean
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.model.bean.UserCheaterGameStatus
import com.dravovel.mobileirdc.data.model.bean.UserConvertConfig
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.UsingModBean
import com.dravovel.mobileirdc.data.model.bean.room.RoomUserInfoBean
import com.dravovel.mobileirdc.data.model.bean.room.VoiceRoomAudioTokenBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.IsRegisterBean
import wechat.ApiResult
import wechat.CoinResponse
import wechat.FundRecordResponse
import java.util.ArrayList
import kotlin.math.sqrt
import kotlinx.coroutines.o00_2
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import rxhttp.OooO0OO_2
import rxhttp.OooOOO
import rxhttp.wrapper.cahce.CacheMode

/**
 * Request methods for the cloud PC API. Each one is a suspend call that returns whatever its
 * parser builds from the response.
 */
class HttpRequestManger {

    suspend fun getPlayGameNum(gameIDs: String): BaseResult<List<PlayGameNumBean>> {
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_cron/get_play_game_num")
            .o0000O00("game_ids", gameIDs)
            .OooOOO(PlayGameNumListResultParser())
            .OooO0o()
    }

    suspend fun getGameWelfareRewardStatus(gameId: Int,taskId:Int): TaskStatus {
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/get_game_walfare_reward_status")
            .o0000O00("game_id", gameId)
            .o0000O00("task_id", taskId)
            .OooOOO(ResponseBeanParser())
            .OooO0o()
    }

    suspend fun tencentGameOperate(
        operate: Int, gameId: String, session: String
    ): BaseResult<TencentCloudSessionBean> {
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/tecent_game_operate")
            .o0000O00("operate", operate)
            .o0000O00("game_id", gameId)
            .o0000O00("session", session)
            .OooOOO(ResultV0ResultParser())
            .OooO0o()
    }

    suspend fun getTimeOut(
        serverListBean: ServerListBean,
        machineRoomBelrevioState:Boolean,
        machineRoomTencetnState:Boolean,
        machineRoomEasyPlayState:Boolean,
        machineRoomKaopuyunState:Boolean):ServerListBean{
        // The probe runs in the context from o00_2.OooO0OO() rather than the caller's, and the
        // updated bean is returned to the caller.
        return withContext(o00_2.OooO0OO()) {
            // getTimeOut2 takes the Tencent flag first, then the bean, then Kaopuyun, EasyPlay and
            // Belrevio, which is not the order of this method's parameters. The arguments are
            // positional, so reordering them silently swaps one room's state with another's.
            val timeOut2 = getTimeOut2(machineRoomTencetnState
                ,serverListBean,machineRoomKaopuyunState,machineRoomEasyPlayState,machineRoomBelrevioState)
            return@withContext timeOut2
        }
    }
    suspend fun getTimeOutOld(serverListBean: ServerListBean): ServerListBean {
        // This is the same wrapper as getTimeOut, without the per-room flags.
        return withContext(o00_2.OooO0OO()) {
            val timeOut2 = getTimeOutOld2(serverListBean)
            return@withContext timeOut2
        }
    }

    suspend fun getVideoCodecSwAccelerationList():List<String>?{
        return OooO0OO_2.Oooo0OO("/Android/videoCodecSWAccelerationList")
            .o0ooOOo()
            .OooOOO(StringListParser2())
            .OooO0o()
    }

    /**
     * The caller's cacheMode decides whether a cached ranking list may answer this call.
     */
    suspend fun getTopRankingList(cacheMode: CacheMode,isSvip:Int):ApiResponse{
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_cron/get_top_ranking_list")
            .o0000O00("is_svip",isSvip)
            .o00Oo0(cacheMode)
            .OooOOO(BeanParser()).OooO0o()
    }

    suspend fun getCircleList(
        topicId:Int,orderType:Int,pageIndex:Int,pageSize:Int
    ): BaseResult<GameEvaluateBeanList>{
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/circle_list")
            .o0000O00("topic_id", topicId)
            .o0000O00("order_type", orderType)
            .o0000O00("page_index", pageIndex)
            .o0000O00("page_size", pageSize)
            .OooOOO(GameEvaluateResultParser()).OooO0o()
    }

    suspend fun getUserCardList():BaseResult<List<UseCardData>>{
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/user_card_list")
            .OooOOO(UseCardListResultParser())
            .OooO0o()
    }

    suspend fun getUserByImei():BaseResult<IsRegisterBean>{
        // The device oaid is sent under the "imei" key, together with the current token from
        // Config.
        val oaid = AnalyticsHelper.oaid
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/get_user_by_imei")
            .o0000O00("imei", oaid)
            .o0000O00("token", Config.token())
            .OooOOO(IsRegisterResultParser())
            .OooO0o()
    }

    suspend fun getUserCheaterGame(gameId:Int):BaseResult<UserCheaterGameStatus>{
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/user_cheater_game")
            .o0000O00("game_id", gameId)
            .OooOOO(CheaterGameStatusResultParser())
            .OooO0o()
    }

    suspend fun getUserConvertList():BaseResult<UserConvertConfig>{
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/user_convert_list")
            .o0000O00("os", "android")
            .o0000O00("kind", 7)
            .OooOOO(ConvertConfigResultParser())
            .OooO0o()
    }

    suspend fun getUserGoldCoin():BaseResult<String>{
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/user_gold_coin")
            .OooOOO(StringResultParserA())
            .OooO0o()
    }

    suspend fun getUserConvertInfo():BaseResult<String>{
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/get_user_convert_info")
            .OooOOO(StringResultParserAlt())
            .OooO0o()
    }


    /**
     * getUserInfoResult and getUserInfoPlain use the same endpoint and the same platform field;
     * only the parser differs. A change to the request has to be made in all three.
     */
    suspend fun getUserInfoData(): UserInfoData {
        return OooO0OO_2.Ooooo00("/api/v1/cloud_pc/app/user_info")
            .OooOOOo("platform","android")
            .OooOOO(UserInfoParser())
            .OooO0o()
    }

    suspend fun getChatRoom(im_accid:String): BaseResult<RoomUserInfoBean> {
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/chat_room")
            .o0000O00("operate", 9)
            .o0000O00("im_accid", im_accid)
            .OooOOO(RoomUserInfoParser())
            .OooO0o()
    }

    suspend fun getUserInfoResult(): BaseResult<UserInfoData> {
        return OooO0OO_2.Ooooo00("/api/v1/cloud_pc/app/user_info")
            .OooOOOo("platform","android")
            .OooOOO(UserInfoDataParser())
            .OooO0o()
    }

    @Throws(JSONException::class)
    suspend fun userSign(operate:Int): BaseResult<SignData> {
        // This body is built as a JSON string, not as separate fields like most calls here.
        // JSONObject.put can throw JSONException, hence the @Throws.
        val jsonObject = JSONObject()
        jsonObject.put("operate",operate)
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/user_sign")
            .o0000O0(jsonObject.toString())
            .OooOOO(SignDataResultParser())
            .OooO0o()
    }

    suspend fun getDomainProbe(): String {
        // The path is empty, and the only parameters are index and num, both fixed at 1.
        return OooO0OO_2.Oooo0OO("")
            .o0OO00O()
            .o0000("index", 1)
            .o0000("num", 1)
            .OooOOO(StringParserAlt())
            .OooO0o()
    }

    suspend fun getUserInfoPlain(): UserInfoData {
        return OooO0OO_2.Ooooo00("/api/v1/cloud_pc/app/user_info")
            .OooOOOo("platform","android")
            .OooOOO(UserInfoParserAlt())
            .OooO0o()
    }

    suspend fun getUserRedPackage(token:String): CoinResponse {
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/user_red_package")
            .o0000O00("token", token)
            .OooOOO(CoinResponseParser())
            .OooO0o()
    }

    suspend fun getUserWithdrawDetail(token:String): FundRecordResponse {
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/user_with_draw_detail")
            .o0000O00("token", token)
            .OooOOO(FundRecordResponseParser())
            .OooO0o()
    }

    suspend fun getUsingModList(useId:String): BaseResult<List<UsingModBean>> {
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/get_using_mod_list")
            .o0000O00("user_id", useId)
            .OooOOO(UsingModListResultParser())
            .OooO0o()
    }

    suspend fun userWithdraw(token: String, channel: String, openid: String, code: String
     ,num: Double
    ): ApiResult {
        // The platform is always sent as "android". num is passed through as the Double it arrives
        // as, with no rounding.
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/user_with_draw")
            .o0000O00("token", token)
            .o0000O00("channel", channel)
            .o0000O00("platform", "android")
            .o0000O00("openid", openid)
            .o0000O00("code", code)
            .o0000O00("num", num)
            .OooOOO(NetworkPayloadParser())
            .OooO0o()
    }

    // Each lost ping (-1) adds 1000; the others add their deviation from 10 ms.
    fun computePingScore(pingValues: ArrayList<Float>): Float {
        var lostPingCount = 0
        lateinit var it: Iterator<Float>
        it = pingValues.iterator()
        // This first pass only counts the -1 entries, because the divisor needs that count before
        // the mean can be taken.
        while (it.hasNext()) { if (it.next() == -1f) { lostPingCount++ } }
        var sumOfPingBias = 0f
        it = pingValues.iterator()
        while (it.hasNext()) {
            val ping = it.next()
            // Only positive pings add to the sum. A value of 0, or a negative other than -1, is
            // not counted as lost, yet it still counts in the divisor below.
            if (ping > 0) { sumOfPingBias += (ping - 10) * (ping - 10) }
        }
        // An empty list, or one holding only -1 values, divides 0 by 0, so the result is NaN.
        // Example: [12, 8, -1] gives 1 lost ping and a bias sum of 4 + 4 = 8; 8 / 2 = 4, and
        // sqrt(4) = 2, so the score is 1000 + 2 + 10 = 1012.
        return lostPingCount * 1000 + sqrt(sumOfPingBias / (pingValues.size - lostPingCount)) + 10F
    }
    suspend fun sendSmsV2(smsV2Json:String): BaseResult<Any> {
        // The caller supplies the whole JSON body as a string. This call does not check or change
        // it.
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/sms_send_v2")
            .o0000O0(smsV2Json).OooOOO(VoidResultParserThird()).OooO0o()
    }

    @Throws(JSONException::class)
    suspend fun operateImAudio(operate:Int, audioName:String, audioCid:Int): BaseResult<VoiceRoomAudioTokenBean> {
        // The three fields go into one JSON body under the server's snake_case keys.
        val jsonObject = JSONObject()
        jsonObject.put("operate",operate)
        jsonObject.put("audio_name",audioName)
        jsonObject.put("audio_cid",audioCid)
        return OooO0OO_2.Ooooo0o("/api/v1/cloud_pc/app/im_audio")
            .o0000O0(jsonObject.toString())
            .OooOOO(VoiceRoomAudioTokenResultParser())
            .OooO0o()
    }

}
