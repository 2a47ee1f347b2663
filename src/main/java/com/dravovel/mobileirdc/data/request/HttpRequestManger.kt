/*
 * Gathers the app's HTTP calls into one shared object. Each suspend method builds an RxHttp
 * request (a JSON or form POST, or a GET), adds its fields and awaits the reply, either through a
 * type-based converter or a custom parser. A request goes to one of three places: a relative path
 * on the default domain, a named domain picked by a setDomainTo…IfAbsent call, or an absolute
 * address. The shared values are read at call time from a few places: the token from Config,
 * channel values from ChannelManager, the OAID from AnalyticsHelper and, for logging and the pay
 * entrance, the stored user row in AppDatabase. Two parts run locally: ping scoring
 * (computePingScore feeding calculatePingScore) and the network and signal checks. A long block at
 * the end re-exposes earlier requests under other names, some adding !! so that a null reply
 * throws at the caller.
 */
package com.dravovel.mobileirdc.data.request

// The room probe shares getTimeOut's name with the member below; the alias keeps the member from calling itself.
import com.dravovel.mobileirdc.data.network.ApiConfig
import rxhttp.awaitResponse
import com.dravovel.mobileirdc.data.request.getTimeOut as getTimeOutOfRooms
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.data.model.ProductListBean
import app.data.model.StatusBean
import app.game.GameRecord
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.DeviceUtils
import com.dravovel.mobileirdc.BuildConfig
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.AnalyticsHelper
import com.dravovel.mobileirdc.app.utils.CpuUtils
import com.dravovel.mobileirdc.app.utils.DeviceIdUtils
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean
import com.dravovel.mobileirdc.data.model.bean.AllCardList
import com.dravovel.mobileirdc.data.model.bean.ApiResponse
import com.dravovel.mobileirdc.data.model.bean.ApiResponse2
import com.dravovel.mobileirdc.data.model.bean.AppListResponse
import com.dravovel.mobileirdc.data.model.bean.ArchiveModBean
import com.dravovel.mobileirdc.data.model.bean.ArchiveOfficialPackage
import com.dravovel.mobileirdc.data.model.bean.ArchiveUserOperate
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.BaseHaiMaYunResult
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.BeginnerGame
import com.dravovel.mobileirdc.data.model.bean.CheaterGameConfig
import com.dravovel.mobileirdc.data.model.bean.CollectCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.CollectRoomBean
import com.dravovel.mobileirdc.data.model.bean.CommentStatus
import com.dravovel.mobileirdc.data.model.bean.ConfigDetailData
import com.dravovel.mobileirdc.data.model.bean.ConnectAuth
import com.dravovel.mobileirdc.data.model.bean.CountedList
import com.dravovel.mobileirdc.data.model.bean.DialogCommonBean
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean
import com.dravovel.mobileirdc.data.model.bean.DispatchList
import com.dravovel.mobileirdc.data.model.bean.FaceTicketResponse
import com.dravovel.mobileirdc.data.model.bean.GameBooKingStatusList
import com.dravovel.mobileirdc.data.model.bean.GameCommentAllBean
import com.dravovel.mobileirdc.data.model.bean.GameDlcInfo
import com.dravovel.mobileirdc.data.model.bean.GameDlcDiscount
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import com.dravovel.mobileirdc.data.model.bean.GameListData
import com.dravovel.mobileirdc.data.model.bean.GameListForType
import com.dravovel.mobileirdc.data.model.bean.GameModData
import com.dravovel.mobileirdc.data.model.bean.GameOftenPlayListData
import com.dravovel.mobileirdc.data.model.bean.GameOperationInfo
import com.dravovel.mobileirdc.data.model.bean.GameRankUserData
import com.dravovel.mobileirdc.data.model.bean.GameTypeData
import com.dravovel.mobileirdc.data.model.bean.HaiMaYunQueueInfo
import com.dravovel.mobileirdc.data.model.bean.HelperDataInfo
import com.dravovel.mobileirdc.data.model.bean.IMTokenBean
import com.dravovel.mobileirdc.data.model.bean.InformationMultiBean
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.DeviceListPage
import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyBean
import com.dravovel.mobileirdc.data.model.bean.MouseAbsEventState
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import com.dravovel.mobileirdc.data.model.bean.NewCdKeyState
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.NewSignData
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.model.bean.PlayContentRecommendResult
import com.dravovel.mobileirdc.data.model.bean.PlayGameInfo
import com.dravovel.mobileirdc.data.model.bean.PlayGameNumBean
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.PropsInfo
import com.dravovel.mobileirdc.data.model.bean.PurchasedGameInfoBean
import com.dravovel.mobileirdc.data.model.bean.QueryOrderTypeBean
import com.dravovel.mobileirdc.data.model.bean.QueueHistoryInfo
import com.dravovel.mobileirdc.data.model.bean.ReceiveChAuthentication
import com.dravovel.mobileirdc.data.model.bean.ReportDevTypeTimeOutConfig
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.SessionInfo
import com.dravovel.mobileirdc.data.model.bean.SignCardData
import com.dravovel.mobileirdc.data.model.bean.SignData
import com.dravovel.mobileirdc.data.model.bean.SignInfoBean
import com.dravovel.mobileirdc.data.model.bean.SignManagerBean
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.TaskItem
import com.dravovel.mobileirdc.data.model.bean.TaskProgress
import com.dravovel.mobileirdc.data.model.bean.TaskStatus
import com.dravovel.mobileirdc.data.model.bean.TencentCloudSessionBean
import com.dravovel.mobileirdc.data.model.bean.TopicBean
import com.dravovel.mobileirdc.data.model.bean.TopicInfo
import com.dravovel.mobileirdc.data.model.bean.UpdateDataInfo
import com.dravovel.mobileirdc.data.model.bean.UploadData
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.model.bean.UserCheaterGameStatus
import com.dravovel.mobileirdc.data.model.bean.UserConvertConfig
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.UserRechargeAmount
import com.dravovel.mobileirdc.data.model.bean.UserSaveFileStatus
import com.dravovel.mobileirdc.data.model.bean.UsingModBean
import com.dravovel.mobileirdc.data.model.bean.WelfareSignDay
import com.dravovel.mobileirdc.data.model.bean.room.RoomUserInfoBean
import com.dravovel.mobileirdc.data.model.bean.room.VoiceRoomAudioTokenBean
import com.dravovel.mobileirdc.data.model.bean.room.VoiceRoomInfoBean
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.activity.assistant.bean.ConfigurableGamesBean
import com.dravovel.mobileirdc.ui.activity.assistant.bean.SteamFileBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.IsRegisterBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignCountBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignResultBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignedBean
import com.google.gson.JsonObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import response.HttpResponse
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.toAwaitResponse
import rxhttp.toClass
import rxhttp.toFlowBaseResultResponse
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.param.Method
import wechat.ApiResult
import wechat.CoinResponse
import wechat.FundRecordResponse
import wechat.WeChatAccessToken
import wechat.WeChatUserInfo

/**
 * Holds no fields of its own, so one instance serves every caller. Each request reads its token,
 * channel and device values at the moment it is made, and results differ only by what Config,
 * ChannelManager and the database hold at that time.
 */
class HttpRequestManger {

    /**
     * Reads the coarse cellular signal bucket that SignalStrength.level reports, which runs from 0
     * to 4. When the system has no signal-strength snapshot, signalStrength is null and the result
     * is -1, so uploadLog sends -1 as signal_intensity instead of failing.
     */
    @SuppressLint("NewApi")
    private fun getSignalLevel(): Int {
        val telephonyManager = App.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val signalStrength = telephonyManager.signalStrength
        val DbValue = signalStrength?.level ?: -1
        return DbValue
    }

    /**
     * The channel value that goes into the collect-add, game-types, detail, often-add and
     * conversion requests. It is read fresh from ChannelManager on every call, so a channel change
     * takes effect on the next request.
     */
    private fun getChannel(): String = ChannelManager.getChannel()

    /**
     * The second channel value, from ChannelManager.getChannel2. It rides in the query string of
     * findCloudGame, playtop and the sparead record list, and in the body or query of the v2
     * detail and list reads. getGameListForType sends both this value and its own direct
     * getChannel2 call.
     */
    private fun getConfigValue():String {
        val config = ChannelManager.getChannel2()
        return config
    }

    /**
     *
     * 手机号登录
     */
    suspend fun loginByPhone(
        phone: String,
        code: String,
        weChatOpenId: String = "",
        qqOpenId: String = "",
        kind: Int,
        type: Int,
        channel: String
    ): LoginData? {
        // The device OAID is what goes out under the imei key. It is read once before the request
        // is built and added last.
        val deviceIMEI = AnalyticsHelper.OAID
        val request =
            RxHttp.postJson("/api/v1/cloud_pc/app/login_phone")
        // An empty code is left out of the body entirely rather than sent as an empty string. The
        // server then receives no code key when only an open id identifies the user.
        if (code.isNotEmpty()) {
            request.add("code", code)
        }
        // At most one third-party id is sent. A non-empty weChatOpenId wins and qqOpenId is then
        // dropped even if it is also set; with both empty, neither open_id nor qid appears.
        if (weChatOpenId.isNotEmpty()) {
            request.add("open_id", weChatOpenId)
        } else if (qqOpenId.isNotEmpty()) {
            request.add("qid", qqOpenId)
        }
        // phone, kind, type and channel are always sent and platform is fixed to android. The
        // reply is converted straight into LoginData with no BaseResult wrapper around it.
        return request.add("phone", phone)
            .add("kind", kind)
            .add("type", type)
            .add("channel", channel)
            .add("platform","android")
            .add("imei",deviceIMEI)
            .toAwait<LoginData>()
            .await()
    }

    /**
     * 用户键位操作
     */
    suspend fun operateUserButtonKey(
        game_id: Int,
        keyboard:String,
        key_type:Int
    ): StatusBean? {
        // Sends operate 1 with a fixed button-key name. buttonCali sends operate 2, and the
        // one-argument operateUserButtonKey and getKeyboardConfig send operate 3 to this same
        // path, so the operate value is what tells these calls apart.
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_button_key_operate")
            .add("token", Config.token())
            .add("operate", 1)
            .add("game_id",game_id)
            .add("keyboard", keyboard)
            .add("buttonkey_name", "我的自定义")
            .add("key_type", key_type)
            .toAwait<StatusBean>()
            .await()
    }

    /**
     * 获取存档列表
     */
    suspend fun getArchiveUserOperate(
    ): BaseResult<List<ArchiveUserOperate>>? {
        // The body carries only operate 3. No game id or token is added here, unlike the archive
        // and store calls further down.
        return RxHttp.postJson("/api/v1/cloud_pc/archive_user_operate")
            .add("operate", 3)
            .toAwait<BaseResult<List<ArchiveUserOperate>>>()
            .await()
    }

    /**
     * 用户实名认证
     */
    suspend fun authIdCard(
        operate: Int,
        name: String,
        idCard: String
    ): BaseResult<Any?>? {
        // operate is passed through unchanged from the caller. realNameAuthentication posts the
        // same name and idcard pair to a different path, without any operate field.
        return RxHttp.postJson("/api/v1/cloud_pc/app/auth_idcard_req")
            .add("operate", operate)
            .add("name", name)
            .add("idcard", idCard)
            .toAwait<BaseResult<Any?>>()
            .await()
    }

    /**
     * 自动使用卡
     */
    suspend fun autoUseCard(
        cardId: Int,
    ): BaseResult<String?>? {
        // Sends only card_id. convertCard, by contrast, fixes count and operate at 1 on its own
        // path.
        return  RxHttp.postJson("/api/v1/cloud_pc/app/auto_use_card")
            .add("card_id", cardId)
            .toAwait<BaseResult<String?>>()
            .await()
    }

    /**
     * 用户实名认证
     */
    suspend fun realNameAuthentication(
        name: String,
        idCard: String
    ): BaseResult<Any?>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/real_name_authentication")
            .add("name", name)
            .add("idcard", idCard)
            .toAwait<BaseResult<Any?>>()
            .await()
    }

    /**
     * 埋点注册
     */
    suspend fun trackSignUp(
        userId: String,
        distinctId: String,
    ): BaseResult<String?>? {
        // Posts to the cloud_cron path rather than cloud_pc. bandingUserId near the end forwards
        // here with the same two ids.
        return RxHttp.postJson("/api/v1/cloud_cron/buried_track_sign_up")
            .add("user_id", userId)
            .add("distinct_id", distinctId)
            .toAwait<BaseResult<String?>>()
            .await()
    }

    /**
     * 绑定手机号码
     */
    suspend fun bindPhone(
        kind: Int,
        phone: String,
        code: String,
    ): BaseResult<String?>? {
        // kind, phone and code are forwarded as given. Nothing here checks that code is non-empty
        // before sending.
        return RxHttp.postJson("/api/v1/cloud_pc/app/bind_phone")
            .add("kind", kind)
            .add("phone", phone)
            .add("code", code)
            .toAwait<BaseResult<String?>>()
            .await()
    }

    /**
     * 用户兑换商品
     */
    suspend fun convertCard(
        cardId: Int,
    ): BaseResult<String?>? {
        // Exchanges exactly one card per call, because count and operate are both fixed at 1.
        // Converting several cards therefore needs several calls.
        return RxHttp.postJson("/api/v1/cloud_pc/app/convert_card")
            .add("card_id", cardId)
            .add("count", 1)
            .add("operate", 1)
            .toAwait<BaseResult<String?>>()
            .await()
    }


    /**
     * 用户注销/注销取消 /注销申请
     */
    suspend fun cancelAccountDeletion(): BaseResult<String?>? {
        // The three account-deletion calls differ only in the path suffix (cancel, submit,
        // retrieve). Each puts Config.token() explicitly in the body and reads the reply as
        // BaseResult<String?>.
        return RxHttp.postJson("/api/v1/cloud_pc/app/cancellation_cancel")
            .add("token", Config.token())
            .toAwait<BaseResult<String?>>()
            .await()
    }

    /**
     * 用户注销/注销取消 /注销申请
     */
    suspend fun submitAccountDeletion(): BaseResult<String?>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/cancellation_submit")
            .add("token", Config.token())
            .toAwait<BaseResult<String?>>()
            .await()
    }

    /**
     * 用户注销/注销取消 /申请检索
     */
    suspend fun retrieveAccountDeletion(): BaseResult<String?>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/cancellation_retrieve")
            .add("token", Config.token())
            .toAwait<BaseResult<String?>>()
            .await()
    }

    /**
     * 完善资料
     */
    suspend fun updateUserInfo(
        headImage:String,
        nickName:String
    ): BaseResult<Any?>? {
        // changeName near the end calls this with its arguments given as (nickName, headImage) and
        // reorders them into this method's (headImage, nickName). Any change to the parameter
        // order here has to be matched there.
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_info_update")
            .add("head_img", headImage)
            .add("nick_name", nickName)
            .toAwait<BaseResult<Any?>>()
            .await()
    }


    /**
     * 完善资料
     */
    suspend fun updateUserInfoV2(
        headImage:String,
        nickName:String
    ): BaseResult<Any?>? {
        // Posts the same path and the same two fields as updateUserInfo and returns the same type.
        // The two calls send identical requests.
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_info_update")
            .add("head_img", headImage)
            .add("nick_name", nickName)
            .toAwait<BaseResult<Any?>>()
            .await()
    }

    /**
     * 验证码检测
     */
    suspend fun checkSmsCode(
        code:String
    ): BaseResult<Any?>? {
        // Sends only the code. checkSmsCodeV2 also sends the phone and uses the v2 path, and
        // checkSMSCode near the end casts this nullable result to a non-null type.
        return RxHttp.postJson("/api/v1/cloud_pc/check_sms_code")
            .add("code", code)
            .toAwait<BaseResult<Any?>>()
            .await()
    }

    /**
     * 验证码检测
     */
    suspend fun checkSmsCodeV2(
        phone:String,
        code:String,
    ): BaseResult<Any?>? {
        return RxHttp.postJson("/api/v1/cloud_pc/check_sms_code_v2")
            .add("phone", phone)
            .add("code", code)
            .toAwait<BaseResult<Any?>>()
            .await()
    }

    /**
     * 用户认证
     */
    suspend fun submitUserAuth(
    ): BaseResult<Any?> {
        // A form POST with no fields at all. It is the one request in this group whose return type
        // is not nullable, so callers receive the result without a null check.
        return RxHttp.postForm("/api/v1/cloud_pc/user_auth")
            .toAwait<BaseResult<Any?>>()
            .await()
    }

    /**
     * 获取连接账号
     */
    suspend fun getConnectAuth(
        operate: Int,
        cloudGameId: Int,
    ): BaseResult<ConnectAuth?>? {
        // The operate argument goes out under the key config_id, not operate. The cloud game id is
        // sent as game_id.
        return RxHttp.postJson("/api/v1/cloud_pc/app/connect_auth")
            .add("config_id", operate)
            .add("game_id", cloudGameId)
            .toAwait<BaseResult<ConnectAuth?>>()
            .await()
    }

    /**
     * 每日打卡
     */
    suspend fun clockIn(
    ): BaseResult<Any?>? {
        // Sends no body fields. The clockIn overload that takes a date posts to a different path,
        // clock_arawd, and reads BaseResult<Any>; Kotlin picks between them by argument count.
        return RxHttp.postJson("/api/v1/cloud_pc/app/clock_in")
            .toAwait<BaseResult<Any?>>()
            .await()
    }

    /**
     *
     * openId登录
     */
    suspend fun loginWithOpenId(
        kind: Int,
        type: Int,
        channel: String,
        weChatOpenId: String,
        qqOpenId: String
    ): LoginData? {
        // Posts to the same login_phone path as loginByPhone but with neither phone nor code. The
        // server identifies the user from the open id together with kind, type and channel.
        val deviceIMEI = AnalyticsHelper.OAID
        val request =
            RxHttp.postJson("/api/v1/cloud_pc/app/login_phone")
        // Applies the same precedence as loginByPhone: the WeChat id is used when non-empty,
        // otherwise the QQ id, otherwise neither key is added.
        if (weChatOpenId.isNotEmpty()) {
            request.add("open_id", weChatOpenId)
        } else if (qqOpenId.isNotEmpty()) {
            request.add("qid", qqOpenId)
        }
        return request.add("kind", kind)
            .add("type", type)
            .add("channel", channel)
            .add("platform","android")
            .add("imei",deviceIMEI)
            .toAwait<LoginData>()
            .await()
    }

    /**
     * toClass converts the whole body into the generic type given. The caller therefore inspects
     * the BaseResult wrapper for success, since no parser here unwraps or checks it.
     */
    @JvmOverloads
    suspend fun getArchiveOfficialList(gameId: Int): BaseResult<List<ArchiveOfficialPackage>>? {
        return RxHttp.postJson("/api/v1/cloud_pc/get_archive_official_list")
            .add("game_id", gameId)
            .toClass<BaseResult<List<ArchiveOfficialPackage>>>()
            .await()
    }

    /**
     * The only request built on ApiConfig.kycApiTicketUrl. It is a GET whose query carries the
     * caller's access token and user id, with the type and version values fixed.
     */
    @JvmOverloads
    suspend fun getApiTicket(
        access_token: String,
        user_id: String
    ): FaceTicketResponse? {
        return RxHttp.get(ApiConfig.kycApiTicketUrl)
            .add("app_id", "YOUR_APP_ID")
            .add("access_token", access_token)
            .add("type", "NONCE")
            .add("version", "1.0.0")
            .add("user_id", user_id)
            .toClass<FaceTicketResponse>()
            .await()
    }


    /**
     * Takes the date string as given and sends it under date. No format check happens here.
     */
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
        // A v2 GET whose parameters all go into the query string. source is fixed to 1, as it also
        // is in goodWorksInfo and getOftenGameList.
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
        // userId and gameId are interpolated into the path itself; only channel is added as a
        // query field. deleteGameCollect later removes an entry by its own id, also in the path.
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
        // Uses an absolute address, so the default domain is not involved. The sign is computed by
        // the caller and forwarded unchanged with the other three values.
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
        // operate is forwarded unchanged and the reply is read as BaseResult<String>.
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
        // The game_ids argument is sent under the singular key game_id. The remaining fields are
        // passed through with their own names.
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
        // The redemption code is sent under cdkey_code exactly as given, with no trimming or case
        // change.
        return RxHttp.postJson("/api/v1/cloud_pc/app/convert_cdkey")
            .add("cdkey_code", redemptionCode)
            .toClass<BaseResult<Any>>()
            .await()
    }

    @JvmOverloads
    suspend fun getEntranceOper(

    ): BaseResult<Any>? {
        // Fixes type 3 and uses ChannelManager's default channel, not getChannel or getChannel2.
        // postModuleOper sends type 3 as well, but to a different path.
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
        // Builds the fields in an org.json JSONObject and merges them with addAll. This produces
        // the same body as two add calls; userSign, operateImAudio, uploadHotKey and postUserTask
        // build their bodies the same way.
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
        // Sends no fields; the reply is read as BaseResult<AdvertRewardBean>.
        return RxHttp.postJson("/api/v1/cloud_pc/app/video_stimulate_queue_query")
            .toClass<BaseResult<AdvertRewardBean>>()
            .await()
    }

    @JvmOverloads
    suspend fun getCardList(
        cardList: String
    ): BaseResult<AllCardList>? {
        // card_ids is a single string put together by the caller. Nothing here splits or validates
        // it.
        return RxHttp.postJson("/api/v1/cloud_pc/app/card_list")
            .add("card_ids", cardList)
            .toClass<BaseResult<AllCardList>>()
            .await()
    }

    @JvmOverloads
    suspend fun getCardListBackend(): BaseResult<AllCardList>? {
        // Posts to an admin path with fixed paging values index 1 and num 100, plus kind 0.
        // Nothing here asks for further pages.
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
        // app_type and app_version are forwarded and the reply is kept as BaseResult<String>.
        return RxHttp.postJson("/api/v1/cloud_pc/app/app_ios_list")
            .add("app_type", appType)
            .add("app_version", appVersion)
            .toClass<BaseResult<String>>()
            .await()
    }

    @JvmOverloads
    suspend fun getAppList(): AppListResponse? {
        // Fixes status 4 and platform android and uses the default channel. The reply is read
        // straight into AppListResponse rather than a BaseResult.
        return RxHttp.postJson("/api/v1/cloud_pc/app/app_list")
            .add("channel", ChannelManager.getDefaultChannel())
            .add("status", 4)
            .add("platform", "android")
            .toClass<AppListResponse>()
            .await()
    }

    @JvmOverloads
    suspend fun getUpdateInfo(): UpdateDataInfo? {
        // The path is joined to the domain registered under UpdateInfo only when the request has
        // no host of its own. Several /Android/... configuration reads below use the same domain.
        return RxHttp.get("/Android/updateInfo")
            .setDomainToUpdateInfoIfAbsent()
            .toClass<UpdateDataInfo>()
            .await()
    }

    @JvmOverloads
    suspend fun getReportDevTypeTimeOutConfig(): ReportDevTypeTimeOutConfig? {
        return RxHttp.get("/Android/reportDevTypeTimeOutConfig")
            .setDomainToUpdateInfoIfAbsent()
            .toClass<ReportDevTypeTimeOutConfig>()
            .await()
    }

    @JvmOverloads
    suspend fun getArchiveModList(
        gameId: Int
    ): BaseResult<List<ArchiveModBean>>? {
        // Filters the mod list by game_id. getArchiveModListByType posts to the same path with
        // type instead, and neither sends both fields.
        return RxHttp.postJson("/api/v1/cloud_pc/get_archive_mod_list")
            .add("game_id", gameId)
            .toClass<BaseResult<List<ArchiveModBean>>>()
            .await()
    }

    @JvmOverloads
    suspend fun getArchiveModListByType(
        type: Int
    ): BaseResult<List<ArchiveModBean>>? {
        return RxHttp.postJson("/api/v1/cloud_pc/get_archive_mod_list")
            .add("type", type)
            .toClass<BaseResult<List<ArchiveModBean>>>()
            .await()
    }

    @JvmOverloads
    suspend fun getBuyGroupOpenInfo(): BaseResult<String>? {
        // Sends no fields and returns the data as a plain string inside BaseResult.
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
        // Sends position, user type and game id. getCachedBanner fixes position 0 and drops
        // game_id, and getBannerList fixes position 6 and reads a different bean type.
        return RxHttp.postJson("/api/v1/cloud_pc/app/banner")
            .add("position", position)
            .add("user_type", userType)
            .add("game_id", gameId)
            .toClass<BaseResult<List<BannerData>>>()
            .await()
    }

    @JvmOverloads
    suspend fun getCachedBanner(
        cacheMode: CacheMode,
        userType: Int
    ): BaseResult<List<BannerData>>? {
        // setCacheMode lets the caller decide whether RxHttp's cache or the network answers this
        // request. getCachedBanners near the end adds !! to the nullable result.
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
        // Sends active_id and reads the same AllCardList shape that getCardList and
        // getCardListBackend return.
        return RxHttp.postJson("/api/v1/cloud_pc/card_active_list")
            .add("active_id", activeId)
            .toClass<BaseResult<AllCardList>>()
            .await()
    }

    @JvmOverloads
    suspend fun getCheaterGameConfig(
        gameId: Int
    ): BaseResult<CheaterGameConfig>? {
        // Sends game_id. getUserCheaterGame and getUseCheatGameNum post to related paths with the
        // same single field.
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_cheater_game_config")
            .add("game_id", gameId)
            .toClass<BaseResult<CheaterGameConfig>>()
            .await()
    }

    @JvmOverloads
    suspend fun checkIndulge(): BaseResult<Any>? {
        // Sends no fields; the reply is read as BaseResult<Any>.
        return RxHttp.postJson("/api/v1/cloud_pc/app/check_indulge")
            .toClass<BaseResult<Any>>()
            .await()
    }

    /**
     * One of several calls to the chat_room path, where the operate value chooses the action;
     * createChatRoom, getChatRoom and updateRoomCover use 7, 9 and 10. channel here is the literal
     * android, not a ChannelManager value, and kind is fixed at 0.
     */
    suspend fun operateChatRoom(operate: Int, name: String): BaseResult<DiscoveryGangUpBean>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/chat_room")
            .add("operate", operate)
            .add("name", name)
            .add("channel", "android")
            .add("kind", 0)
            .toClass<BaseResult<DiscoveryGangUpBean>>().await()
    }

    /**
     * A GET whose channel comes from getChannel. The result is non-null and holds a mutable list,
     * so callers can edit it in place.
     */
    suspend fun getGameTypes(): BaseResultV2<MutableList<GameTypeData>> {
        return RxHttp.get("/api/v2/cloud_pc/app/game/gametypes")
            .add("channel", getChannel())
            .toClass<BaseResultV2<MutableList<GameTypeData>>>().await()
    }

    /**
     * The data type is nullable, so a reply without rank data still parses.
     */
    suspend fun getGameRankUser(gameId: Int): BaseResult<GameRankUserData?> {
        return RxHttp.postJson("/api/v1/cloud_pc/game_rank_user")
            .add("game_id", gameId)
            .toClass<BaseResult<GameRankUserData?>>().await()
    }

    /**
     * The data is Int?, so a reply with no time recorded arrives as null inside the result.
     */
    suspend fun getGameTime(gameId: Int): BaseResult<Int?>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_game_time")
            .add("game_id", gameId)
            .toClass<BaseResult<Int?>>().await()
    }

    /**
     * Sends game_id and reads a list of TopicBean.
     */
    suspend fun getGameTopicList(gameId: Int): BaseResult<List<TopicBean>>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_game_topic_list")
            .add("game_id", gameId)
            .toClass<BaseResult<List<TopicBean>>>().await()
    }

    /**
     * Sends no fields and reads a mutable list of day configs.
     */
    suspend fun getClockConfig(): BaseResult<MutableList<WelfareSignDay>>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_clock_config")
            .toClass<BaseResult<MutableList<WelfareSignDay>>>().await()
    }

    /**
     * Reads straight into PropsInfo with no BaseResult wrapper, unlike the reward request on the
     * neighbouring path.
     */
    suspend fun getGameWelfareConfig(gameId: Int): PropsInfo? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_game_walfare_config")
            .add("game_id", gameId)
            .toClass<PropsInfo>().await()
    }

    /**
     * Sends game_id and task_id together. getGameWelfareRewardStatus asks about the same pair on
     * its own path.
     */
    suspend fun getGameWelfareReward(gameId: Int, taskId: Int): BaseResult<Any>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_game_walfare_reward")
            .add("game_id", gameId)
            .add("task_id", taskId)
            .toClass<BaseResult<Any>>().await()
    }

    /**
     * The Boolean goes out unchanged as cancel_collect, alongside roomid. gangUpCollect near the
     * end forwards here.
     */
    suspend fun collectRoom(roomId: Int, cancel_collect: Boolean): BaseResult<Any>? {
        return RxHttp.postJson("/api/v1/cloud_pc/app/collect_room")
            .add("roomid", roomId)
            .add("cancel_collect", cancel_collect)
            .toClass<BaseResult<Any>>().await()
    }

    suspend fun getCollectRooms(): BaseResult<MutableList<CollectRoomBean>>? {
        // Uses the newPkgForm builder with POST and no fields on the collect_room path, whereas
        // collectRoom posts JSON with roomid to that same path. collectRooms near the end adds !!
        // to this result.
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
        // roomId may be null and is handed to add as it is. joinRoom near the end forwards here
        // with all three arguments.
        return RxHttp.postJson("/api/v1/cloud_pc/app/chat_room")
            .add("operate", operate)
            .add("roomid", roomId)
            .add("password", password)
            .toClass<BaseResult<Any>>().await()
    }

    suspend fun checkUserExists(phone: String): BaseResult<String> {
        // Sends the phone to the white-list check path; the result is non-null.
        return RxHttp.postJson("/api/v1/cloud_pc/app/check_user_exists_white")
            .add("phone", phone)
            .toClass<BaseResult<String>>().await()
    }

    suspend fun getCircleList(
        gameId: Int?,
        pageIndex: Int,
        pageSize: Int
    ): BaseResult<GameEvaluateBeanList>? {
        // gameId may be null. The other getCircleList overload posts to the same path with
        // topic_id and order_type instead, and uses a custom parser.
        return RxHttp.postJson("/api/v1/cloud_pc/app/circle_list")
            .add("game_id", gameId)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .toClass<BaseResult<GameEvaluateBeanList>>().await()
    }

    /**
     * Sends the keyboard id under id. getCustomKeyboard and getServerKeyboard near the end both
     * forward here.
     */
    suspend fun getHotKeyDetail(keyboardId: Int): BaseResult<ServerCustomKeyboard> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/hot_key_detail/get")
            .add("id", keyboardId)
            .toClass<BaseResult<ServerCustomKeyboard>>().await()
    }

    /**
     * Pays for a product identified by product_id. submitPay posts to the same pay path for a
     * card, with card_id, card_count and input_money; terminal Android and method app are fixed in
     * both.
     */
    suspend fun requestPay(
        channel: String,
        product_id: Int,
        connect_id: String,
        indulgeStatus: Int,
        adId: Int,
        positionId: Int
    ): BaseResult<PayDto> {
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
     * Returns the raw body text; any parsing is left to the caller. It uses the
     * Cloudpc_update_info domain, which is distinct from UpdateInfo.
     */
    suspend fun getCloudPcPayConfig(): String {
        return RxHttp.get("/Android/cloudpc_pay_config")
            .setDomainToCloudpc_update_infoIfAbsent()
            .toClass<String>().await()
    }

    /**
     * Same domain and raw-text handling as getCloudPcPayConfig, on the cloudpcConfig path.
     */
    suspend fun getCloudPcConfig(): String {
        return RxHttp.get("/Android/config/cloudpcConfig")
            .setDomainToCloudpc_update_infoIfAbsent()
            .toClass<String>().await()
    }

    /**
     * 获取合集列表
     */
    suspend fun getCompilationList(cacheMode: CacheMode,spareadModelId:Int): ApiResponse2 {
        // The cache mode is set after the field. Each call still carries both before it is sent,
        // since the request is only issued at await.
        return RxHttp.postJson("/api/v2/cloud_pc/app/game/compilation/list")
            .add("sparead_model_id", spareadModelId)
            .setCacheMode(cacheMode)
            .toClass<ApiResponse2>().await()
    }

    /**
     * 查询配置详情接口
     */
    suspend fun getConfigDetail(configId:Int): BaseResult<ConfigDetailData> {
        // Sends config_id. getCloudMobileConfigDetail near the end forwards here.
        return RxHttp.postJson("/api/v1/cloud_pc/app/config_detail")
            .add("config_id", configId)
            .toClass<BaseResult<ConfigDetailData>>().await()
    }

    /**
     * 获取文案
     */
    suspend fun getCopywritingByGameId(gameId: Int): BaseResult<Any?> {
        // Sends game_id; the data is Any? because the copy shape is not fixed by this call.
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
        // total_switch is sent under assistant_switch. The token comes from the caller rather than
        // from Config.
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
        // Same path as getDLCList but without dlc_type. It reads a nullable list of GameDlcInfo.
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_dlc_list")
            .add("game_id", gameId)
            .toClass<BaseResult<List<GameDlcInfo>?>>().await()
    }

    /**
     * 获取游戏可优惠的DLC配置
     */
    suspend fun getDLCList(gameId: Int, dlcType: Int): BaseResult<GameDlcDiscount> {
        // Adding dlc_type and reading GameDlcDiscount, instead of a list, is what separates this
        // call from getDlcList on the same path.
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_dlc_list")
            .add("game_id", gameId)
            .add("dlc_type", dlcType)
            .toClass<BaseResult<GameDlcDiscount>>().await()
    }

    /**
     * 获取调度列表
     */
    suspend fun getDispatchList(): BaseResult<DispatchList?> {
        // Asks for one entry (num 1) at index 1 with status 1. The data is nullable, so an empty
        // dispatch list can arrive as null.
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
        // Goes to the public WeChat user-info address, outside the app's domains. It needs the
        // access token and open id that the OAuth step in requestWeChatAccessToken returns, so
        // that call has to run first.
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
        // average() of an empty list is NaN, and NaN > 0 is false. An empty list therefore fails
        // the check below and the method returns -1.
        val rtcAvg = rtcPingList.average()
        val irdcAvg = irdcPingList.average()
        // The guard ensures computePingScore only receives a list whose average is positive, which
        // means it holds at least one positive ping and its divisor is at least 1. When
        // isTencentServer is true, the rtc list is neither checked nor scored.
        return if ((rtcAvg > 0 || isTencentServer) && irdcAvg > 0) {
            // For example, rtc [20, 20] scores 20 and irdc [10, 10] scores 10. A non-Tencent
            // server then gets (20 + 10) / 2 = 15, and a Tencent one gets 10.
            if (!isTencentServer) (computePingScore(rtcPingList) + computePingScore(irdcPingList)) / 2 else computePingScore(irdcPingList)
        } else -1F
    }

    /**
     * Kotlin prefers the overload that needs no default value, so a one-argument call resolves to
     * operateChatRoom(operate) further down. This overload is reached only when a room id is
     * passed, even a null one, as leaveRoom does.
     */
    suspend fun operateChatRoom( operate: Int,roomId:Int? = null): BaseResult<Any> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/chat_room")
            .add("operate",operate)
            .add("roomid",roomId)
            .toAwait(VoidResultParser())
            .await()
    }

    /**
     * game_id is sent as a String here, unlike the Int ids most other requests use.
     */
    suspend fun queryIsBuyAccount(gameId: String): BaseResult<String?> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/get_is_buy_account")
            .add("game_id",gameId)
            .toAwait(StringResultParser2())
            .await()
    }

    /**
     * Sends operate and parses the IM token with its own parser; the data may be null.
     */
    suspend fun getImProxy(operate: Int): BaseResult<IMTokenBean?> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/im_proxy")
            .add("operate",operate)
            .toAwait(IMTokenResultParser())
            .await()
    }

    /**
     * inputMoney is sent as a Double, and card_count is the number of cards paid for in this one
     * order. The reply's PayDto is nullable.
     */
    suspend fun submitPay(
        channel: String,
        itemCardId: Int,
        cardCount: Int,
        inputMoney: Double,
        indulgeStatus: Int,
        adId: Int,
        positionId: Int
    ): BaseResult<PayDto?> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/pay")
            .add("terminal", "Android")
            .add("channel", channel)
            .add("method", "app")
            .add("card_id", itemCardId)
            .add("card_count", cardCount)
            .add("input_money", inputMoney)
            .add("indulge_status", indulgeStatus)
            .add("ad_id", adId)
            .add("position_id", positionId)
            .toAwait(PayDtoParser2())
            .await()
    }

    /**
     * Sends the room id under the camel-case key roomId. getDefaultMachineList is the same request
     * without it.
     */
    suspend fun getMachineList(roomId: Int): BaseResult<List<MachineDataBean>> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/machine_list")
            .add("dev_type", "android")
            .add("type", 1)
            .add("platform", "android")
            .add("roomId", roomId)
            .toAwait(MachineDataListParser())
            .await()
    }

    /**
     * Identical to getMachineList except that roomId is left out of the body.
     */
    suspend fun getDefaultMachineList(): BaseResult<List<MachineDataBean>> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/machine_list")
            .add("dev_type", "android")
            .add("type", 1)
            .add("platform", "android")
            .toAwait(MachineDataListParser())
            .await()
    }

    /**
     * kind and channel come from the caller rather than ChannelManager.
     */
    suspend fun getNavConfigList(kind: Int,channel:String): BaseResult<List<MainNavConfig>> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/get_nav_config_list")
            .add("kind",kind)
            .add("channel",channel)
            .toAwait(MainNavConfigListParser())
            .await()
    }

    /**
     * Sends no fields; the reply goes through MessageNotifyListParser.
     */
    suspend fun getMessageNotifyList(): BaseResult<List<MessageNotifyBean>> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/jpush_msg_list")
            .toAwait(MessageNotifyListParser())
            .await()
    }


    /**
     * channel rides in the query string via getConfigValue, while user_id goes in the JSON body.
     */
    suspend fun findCloudGame(userId: String): BaseResultV2<CloudGameReconnectState> {
        return RxHttp
            .postJson("/api/v2/cloud_pc/server/game/findgame?channel=${getConfigValue()}")
            .add("user_id", userId)
            .toAwait(CloudGameReconnectParser())
            .await()
    }

    suspend fun resolveDnAddress(url: String): String {
        return RxHttp
            .get("d")
            .add("dn", url.split(":").first())
            .setDomainToAddressByUrlIfAbsent()
            .toAwait(PlainStringParser())
            .await()
    }

    /**
     * Sends game_id; getUsingModList and uploadUsingMods deal with the mods a user has active.
     */
    suspend fun getModList(gameId: Int): BaseResult<List<GameModData>> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/get_mod_list")
            .add("game_id", gameId)
            .toAwait(GameModListParser())
            .await()
    }

    /**
     * Returns a bare list, with no result wrapper, from the UpdateInfo domain.
     */
    suspend fun getHelperData(): List<HelperDataInfo> {
        return RxHttp
            .get("/Android/helper")
            .setDomainToUpdateInfoIfAbsent()
            .toAwait(HelperDataListParser())
            .await()
    }

    /**
     * The cache mode, user id, sparead id and user kind all shape the request. With a
     * cache-reading mode, a stored reply can stand in for the network one.
     */
    suspend fun getGamePreorderList( sparead_id: Int,userID:String,  cacheMode: CacheMode,
                                     userKind: String): BaseResultV2<List<NewGameBooking>> {
        return RxHttp.postJson("/api/v2/cloud_pc/app/game/game_preorder/list")
            .setCacheMode(cacheMode)
            .add("user_id", userID)
            .add("sparead_id", sparead_id)
            .add("user_kind", userKind)

            .toAwait(NewGameBookingListParser())
            .await()
    }

    /**
     * Fetches a per-game JSON file from the Archive domain, named after the id: game 42 reads
     * /config/gamecheater/42.json. The file is returned as text.
     */
    suspend fun getGameCheaterConfig(gameId: Int): String {
        return RxHttp
            .get("/config/gamecheater/${gameId}.json")
            .setDomainToArchiveIfAbsent()
            .toAwait(StringParser())
            .await()
    }

    /**
     * Read from the UpdateInfo domain straight into MouseAbsEventState.
     */
    suspend fun getMouseAbsEventState(): MouseAbsEventState {
        return RxHttp
            .get("/Android/mouseAbsEventState")
            .setDomainToUpdateInfoIfAbsent()
            .toAwait(MouseAbsEventStateParser())
            .await()
    }

    /**
     * Returns a bare list from the UpdateInfo domain.
     */
    suspend fun getNewCdKeyState(): List<NewCdKeyState> {
        return RxHttp
            .get("/Android/new_cdk_state")
            .setDomainToUpdateInfoIfAbsent()
            .toAwait(NewCdKeyStateListParser())
            .await()
    }

    /**
     * page_index and page_size are forwarded; getDiscoveryInformationList near the end forwards
     * here.
     */
    suspend fun getInformationList(page_index: Int,page_size:Int): BaseResult<InformationMultiBean?> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/article_message_list")
            .add("page_index", page_index)
            .add("page_size",page_size)
            .toAwait(InformationMultiResultParser())
            .await()
    }

    /**
     * Posts operate to the user_sign_free2 path, separate from userSign's user_sign path.
     */
    suspend fun submitUserSign(operate: Int): BaseResult<NewSignData?> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/user_sign_free2")
            .add("operate", operate)
            .toAwait(NewSignDataParser())
            .await()
    }

    /**
     * Returns a Gson JsonObject, which leaves field access to the caller.
     */
    suspend fun getNewWebRtcState(): JsonObject {
        return RxHttp
            .get("/Android/NewWebRTCState")
            .setDomainToUpdateInfoIfAbsent()
            .toAwait(JsonObjectParser())
            .await()
    }

    /**
     * Reads the idcard_switch key from the admin get_params path. getSignDayConfig and getParams
     * read other keys from the same path.
     */
    suspend fun getIdCardSwitch(): BaseResult<Any> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/admin/get_params")
            .add("key", "idcard_switch")
            .toAwait(VoidResultParser())
            .await()
    }

    /**
     * Four methods post to product/list: this one, getProductList2, getProductList3 and
     * productList. They differ only in which type fields they send and how the reply is parsed.
     */
    suspend fun getProductList(
            productType: Int, firstType: Int,userType: Int
    ): ProductListBean {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/product/list")
            .add("product_type", productType)
            .add("first_type", firstType)
            .add("user_type", userType)
            .toAwait(ServerPayloadParser())
            .await()
    }

    suspend fun getPayEntrance(advertPosition: Int, userType: Int, channelId: String): BaseResult<PayEntranceAppBean?> {
        //3免费用户 2vip用户  1普通用户
        val loginState = if (Config.getToken().isNotEmpty()) 1 else 0
        // userKind is derived from the login state and the stored user row; the user table is read
        // only when a token exists.
        val userKind = if (loginState == 1) {
            val user = AppDatabase.instance.userDao().getUserInfo()
            // freeTime is checked first, so a user with both free time and VIP time is sent as 3.
            // For example, freeTime 0 with vipTime 3600 gives 2, and both at 0 gives 1.
            if (user.freeTime != 0L) "3" else if (user.vipTime > 0) "2" else "1"
        } else "1"
        // userType is sent as a string here while position is an int, and platform is fixed to
        // android.
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/pay_entrance_app")
            .add("position", advertPosition)
            .add("user_type", userType.toString())
            .add("channel_id", channelId)
            .add("user_kind", userKind)
            .add("platform", "android")
            .toAwait(PayEntranceParser())
            .await()
    }

    /**
     * The timestamp is Long? inside the result, so a reply without one parses to null.
     */
    suspend fun getServiceTimestamp(): BaseResult<Long?> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/get_service_timestamp")
            .toAwait(LongResultParser())
            .await()
    }

    suspend fun getProducts(productIds: String): BaseResult<String?> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/get_products")
            .add("product_ids", productIds)
            .toAwait(StringResultParser2())
            .await()
    }

    suspend fun getProduct(productId: Int): BaseResult<ProductData?> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/product/query")
            .add("id", productId)
            .toAwait(ProductParser())
            .await()
    }

    /**
     * Both apply blocks act on the same request builder before the request is sent.
     */
    suspend fun getPlayContentRecommendList(
        pageNum:Int,//页数
        pageSize:Int,//每页条数
        isRefresh:Boolean,//是否刷新
        orderBy:String): BaseResult<PlayContentRecommendResult> = RxHttp.postJson("/api/v1/cloud_pc/get_play_content_recommend_list")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .apply {
                // An empty orderBy leaves order_by out of the body entirely.
                if (orderBy.isNotEmpty()) {
                    add("order_by", orderBy)
                }
            }
            .apply {
                // is_refresh is always present, as 1 when refreshing and 0 otherwise.
                if (isRefresh) {
                    add("is_refresh", 1)
                } else {
                    add("is_refresh", 0)
                }
            }
            .toAwaitResponse<BaseResult<PlayContentRecommendResult>>().await()

    /**
     * productChildType is sent under first_type, the same key that getProductList fills from
     * firstType.
     */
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

    /**
     * The return type is inferred from toAwaitResponse<String>, so callers receive the reply as a
     * String.
     */
    suspend fun getPreventIndulgeApp () =
        RxHttp.postJson("/api/v1/cloud_pc/app/prevent_indulge_app")
            .add("platform", "android")
            .add("channel", ChannelManager.getDefaultChannel())
            .toAwaitResponse<String>()
            .await()

    /**
     * kind is always sent; only bind_info is conditional.
     */
    suspend fun receiveChAuthentication (kind : Int, bindInfo : String) =
        RxHttp.postJson("/api/v1/cloud_pc/app/receive_ch_authentication")
            .add("kind", kind)
            .apply {
                // TextUtils.isEmpty treats null and "" alike, so either one leaves bind_info out.
                if (!TextUtils.isEmpty(bindInfo)) {
                    add("bind_info", bindInfo)
                }
            }
            .toAwaitResponse<BaseResult<ReceiveChAuthentication>>().await()

    /**
     * Sends no fields; the type is inferred as BaseResult<List<PurchasedGameInfoBean>>.
     */
    suspend fun getPurchasedGames() = RxHttp.postJson("/api/v1/cloud_pc/app/purchased_games")
        .toAwaitResponse<BaseResult<List<PurchasedGameInfoBean>>>().await()
    /**
     * Sends no fields; the type is inferred as BaseResult<PlayGameInfo>.
     */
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
       // Returns a cold Flow: nothing is sent until the caller collects it, and each new
       // collection sends the request again. The token is passed in explicitly, unlike
       // getSignCount.
       return RxHttp.postJson("/api/v1/cloud_pc/app/get_sign_count")
           .add("token", token)
           .toFlowBaseResultResponse<SignCountBean>()
    }

    /**
     * 最近游玩列表
     */
    suspend fun getGameOftenPlayList(count: Int, page: Int):
            BaseResultV2<GameOftenPlayListData> {
        // channel goes in the query string, while count and page go in the JSON body.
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

    /**
     * Sends no fields, so whoever the server associates with the request decides whose sign info
     * comes back.
     */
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
        // The same sign_manager request as signManager, with operate 3. The only difference is
        // that the channel goes as channel_id from the caller instead of channel_app from
        // ChannelManager.getChannelCode().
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

    /**
     * Puts Config.token() in the body, as getSignCount and sign do.
     */
    suspend fun getSigned() =
        RxHttp.postJson("/api/v1/cloud_pc/app/get_signed")
            .add("token", Config.token())
            .toAwaitResponse<BaseResult<SignedBean>>()
            .await()

    /**
     * Asks for up to 10000 records from page 0 in one reply, with kind 7 and platform_android 1
     * fixed. The channel goes in the query and the rest in the body.
     */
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

        // Sends game_id and reads the SteamFileBean start file for that game.
        return RxHttp.postJson("/api/v1/cloud_pc/app/disconnect_get")
            .add("game_id", gameId)
            .toAwaitResponse<BaseResult<SteamFileBean>>().await()
    }

    /** Saves the time of the Steam archive that the remote session uses; the reply carries it back. */
    suspend fun saveSteamFileTime(fileTime: Int): BaseResult<String> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/steam_file_time/save")
            .add("file_time", fileTime)
            .toAwaitResponse<BaseResult<String>>().await()
    }

    /**
     * game_ids is a single caller-built string, posted to the cloud_cron path.
     */
    suspend fun getPlayGameNum(gameIDs: String): BaseResult<List<PlayGameNumBean>> {
        return RxHttp.postJson("/api/v1/cloud_cron/get_play_game_num")
            .add("game_ids", gameIDs)
            .toAwait(PlayGameNumListResultParser())
            .await()
    }

    /**
     * Unlike the sibling reward call, the reply is parsed by ResponseBeanParser into TaskStatus
     * without a BaseResult around it.
     */
    suspend fun getGameWelfareRewardStatus(gameId: Int,taskId:Int): TaskStatus {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_game_walfare_reward_status")
            .add("game_id", gameId)
            .add("task_id", taskId)
            .toAwait(ResponseBeanParser())
            .await()
    }

    suspend fun tencentGameOperate(
        operate: Int, gameId: String, session: String
    ): BaseResult<TencentCloudSessionBean> {
        // gameId is a String here, and the caller's session value is forwarded unchanged.
        return RxHttp.postJson("/api/v1/cloud_pc/app/tecent_game_operate")
            .add("operate", operate)
            .add("game_id", gameId)
            .add("session", session)
            .toAwait(ResultV0ResultParser())
            .await()
    }

    /**
     * withContext rethrows whatever the probe throws, so a failed probe surfaces at the caller
     * with no retry or fallback here.
     */
    suspend fun getTimeOut(
        serverListBean: ServerListBean,
        machineRoomBelrevioState:Boolean,
        machineRoomTencetnState:Boolean,
        machineRoomEasyPlayState:Boolean,
        machineRoomKaopuyunState:Boolean):ServerListBean{
        // The probe runs in the context from Dispatchers.IO rather than the caller's, and the
        // updated bean is returned to the caller.
        return withContext(Dispatchers.IO) {
            // getTimeOut takes the Tencent flag first, then the bean, then Kaopuyun, EasyPlay and
            // Belrevio, which is not the order of this method's parameters. The arguments are
            // positional, so reordering them silently swaps one room's state with another's.
            return@withContext getTimeOutOfRooms(machineRoomTencetnState
                ,serverListBean,machineRoomKaopuyunState,machineRoomEasyPlayState,machineRoomBelrevioState)
        }
    }
    /**
     * The two-argument pingServer call cannot match the one-parameter member pingServer(bean), so
     * it reaches the pingServer defined outside this class. The member pingServer near the end
     * forwards to that same function.
     */
    suspend fun getTimeOutOld(serverListBean: ServerListBean): ServerListBean {
        return withContext(Dispatchers.IO) {
            // this@HttpRequestManger is needed because, inside the withContext block, a bare this
            // refers to the CoroutineScope.
            return@withContext pingServer(serverListBean, this@HttpRequestManger)
        }
    }

    /**
     * Nullable list read from the UpdateInfo domain through StringListParser2.
     */
    suspend fun getVideoCodecSwAccelerationList():List<String>?{
        return RxHttp.get("/Android/videoCodecSWAccelerationList")
            .setDomainToUpdateInfoIfAbsent()
            .toAwait(StringListParser2())
            .await()
    }

    /**
     * is_svip is an int flag, and the cache mode is applied to this cloud_cron request.
     */
    suspend fun getTopRankingList(cacheMode: CacheMode,isSvip:Int):ApiResponse{
        return RxHttp.postJson("/api/v1/cloud_cron/get_top_ranking_list")
            .add("is_svip",isSvip)
            .setCacheMode(cacheMode)
            .toAwait(BeanParser()).await()
    }

    /**
     * This overload filters by topic and order type, where the other getCircleList filters by
     * game.
     */
    suspend fun getCircleList(
        topicId:Int,orderType:Int,pageIndex:Int,pageSize:Int
    ): BaseResult<GameEvaluateBeanList>{
        return RxHttp.postJson("/api/v1/cloud_pc/app/circle_list")
            .add("topic_id", topicId)
            .add("order_type", orderType)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .toAwait(GameEvaluateListParser()).await()
    }

    /**
     * Sends no fields; getUseCardList near the end forwards here.
     */
    suspend fun getUserCardList():BaseResult<List<UseCardData>>{
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_card_list")
            .toAwait(UseCardListResultParser())
            .await()
    }

    /**
     * Sends the OAID under imei together with the token, both in the body.
     */
    suspend fun getUserByImei():BaseResult<IsRegisterBean>{
        val oaid = AnalyticsHelper.oaid
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_user_by_imei")
            .add("imei", oaid)
            .add("token", Config.token())
            .toAwait(IsRegisterResultParser())
            .await()
    }

    /**
     * Sends game_id and reads the user's cheater-game status through its own parser.
     */
    suspend fun getUserCheaterGame(gameId:Int):BaseResult<UserCheaterGameStatus>{
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_cheater_game")
            .add("game_id", gameId)
            .toAwait(CheaterGameStatusResultParser())
            .await()
    }

    /**
     * Fixes os android and kind 7.
     */
    suspend fun getUserConvertList():BaseResult<UserConvertConfig>{
        return RxHttp.postJson("/api/v1/cloud_pc/user_convert_list")
            .add("os", "android")
            .add("kind", 7)
            .toAwait(ConvertConfigResultParser())
            .await()
    }

    /**
     * Sends no fields and reads the gold-coin value as a string inside BaseResult.
     */
    suspend fun getUserGoldCoin():BaseResult<String>{
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_gold_coin")
            .toAwait(StringResultParser())
            .await()
    }

    /**
     * Same parser and shape as getUserGoldCoin, on a different path.
     */
    suspend fun getUserConvertInfo():BaseResult<String>{
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_user_convert_info")
            .toAwait(StringResultParser())
            .await()
    }


    /**
     * getUserInfoData and getUserInfoPlain send the identical form request with the same parser.
     * getUserInfoResult keeps the BaseResult wrapper instead of unwrapping it.
     */
    suspend fun getUserInfoData(): UserInfoData {
        return RxHttp.postForm("/api/v1/cloud_pc/app/user_info")
            .add("platform","android")
            .toAwait(UserInfoParser())
            .await()
    }

    /**
     * operate 9 on the chat_room path asks about one member by im_accid. queryRoomUserInfo near
     * the end forwards here.
     */
    suspend fun getChatRoom(im_accid:String): BaseResult<RoomUserInfoBean> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/chat_room")
            .add("operate", 9)
            .add("im_accid", im_accid)
            .toAwait(RoomUserInfoParser())
            .await()
    }

    suspend fun getUserInfoResult(): BaseResult<UserInfoData> {
        return RxHttp.postForm("/api/v1/cloud_pc/app/user_info")
            .add("platform","android")
            .toAwait(UserInfoDataParser())
            .await()
    }

    @Throws(JSONException::class)
    suspend fun userSign(operate:Int): BaseResult<SignData> {
        val jsonObject = JSONObject()
        jsonObject.put("operate",operate)
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_sign")
            .addAll(jsonObject.toString())
            .toAwait(SignDataResultParser())
            .await()
    }

    /**
     * An empty path on the MyIp domain, so the request goes to that domain's root with index 1 and
     * num 1 as query values. The body is returned as text.
     */
    suspend fun getDomainProbe(): String {
        return RxHttp.get("")
            .setDomainToMyIpIfAbsent()
            .add("index", 1)
            .add("num", 1)
            .toAwait(StringParser())
            .await()
    }

    suspend fun getUserInfoPlain(): UserInfoData {
        return RxHttp.postForm("/api/v1/cloud_pc/app/user_info")
            .add("platform","android")
            .toAwait(UserInfoParser())
            .await()
    }

    /**
     * The token comes from the caller rather than Config.
     */
    suspend fun getUserRedPackage(token:String): CoinResponse {
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_red_package")
            .add("token", token)
            .toAwait(CoinResponseParser())
            .await()
    }

    /**
     * Same token handling as getUserRedPackage, read into FundRecordResponse.
     */
    suspend fun getUserWithdrawDetail(token:String): FundRecordResponse {
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_with_draw_detail")
            .add("token", token)
            .toAwait(FundRecordResponseParser())
            .await()
    }

    /**
     * The user id goes under user_id.
     */
    suspend fun getUsingModList(useId:String): BaseResult<List<UsingModBean>> {
        return RxHttp.postJson("/api/v1/cloud_pc/get_using_mod_list")
            .add("user_id", useId)
            .toAwait(UsingModListResultParser())
            .await()
    }

    /**
     * num is a Double amount. The caller's token, openid and code are all forwarded, and platform
     * is fixed to android.
     */
    suspend fun userWithdraw(token: String, channel: String, openid: String, code: String
     ,num: Double
    ): ApiResult {
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_with_draw")
            .add("token", token)
            .add("channel", channel)
            .add("platform", "android")
            .add("openid", openid)
            .add("code", code)
            .add("num", num)
            .toAwait(NetworkPayloadParser())
            .await()
    }

    // Each lost ping (-1) adds 1000; the others add their deviation from 10 ms.
    fun computePingScore(pingValues: ArrayList<Float>): Float {
        // The first pass counts entries exactly equal to -1. The second pass sums squared
        // deviations from 10 only for positive entries, so zero and other negative values add
        // nothing to the sum yet still count in the divisor.
        var lostPingCount = 0
        lateinit var it: Iterator<Float>
        it = pingValues.iterator()
        while (it.hasNext()) { if (it.next() == -1f) { lostPingCount++ } }
        var sumOfPingBias = 0f
        it = pingValues.iterator()
        while (it.hasNext()) {
            val ping = it.next()
            if (ping > 0) { sumOfPingBias += (ping - 10) * (ping - 10) }
        }
        // Score = 1000 × lost + sqrt(sum / (size − lost)) + 10. For [20, -1, 10, 30]: lost 1, sum
        // 100 + 0 + 400 = 500, 500 / 3 ≈ 166.7, root ≈ 12.9, score ≈ 1022.9. A single lost ping
        // therefore outweighs any spread under 1000 ms. A list holding only -1 values divides 0 by
        // 0 and gives NaN, which calculatePingScore's guard keeps from happening.
        return lostPingCount * 1000 + sqrt(sumOfPingBias / (pingValues.size - lostPingCount)) + 10F
    }
    /**
     * The caller supplies the whole body as a JSON string, and addAll merges its top-level fields
     * into the request. v2Code near the end forwards here.
     */
    suspend fun sendSmsV2(smsV2Json:String): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/sms_send_v2")
            .addAll(smsV2Json).toAwait(VoidResultThirdParser()).await()
    }

    /**
     * All three fields go into a JSONObject before addAll; requestAudioToken near the end forwards
     * here.
     */
    @Throws(JSONException::class)
    suspend fun operateImAudio(operate:Int, audioName:String, audioCid:Int): BaseResult<VoiceRoomAudioTokenBean> {
        val jsonObject = JSONObject()
        jsonObject.put("operate",operate)
        jsonObject.put("audio_name",audioName)
        jsonObject.put("audio_cid",audioCid)
        return RxHttp.postJson("/api/v1/cloud_pc/app/im_audio")
            .addAll(jsonObject.toString())
            .toAwait(VoiceRoomAudioTokenResultParser())
            .await()
    }

    /**
     * Sends only kind and reads the answer as BaseResult<String>.
     */
    suspend fun checkPhoneValid(kind: Int): BaseResult<String> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/is_valid_phone")
            .add("kind", kind)
            .toAwait<BaseResult<String>>()
            .await()
    }

    /**
     * Not a suspend function and makes no request. With no active network, getNetworkCapabilities
     * receives null and returns null, so the result is false; a connected network that the system
     * has not validated also gives false.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * 手机号登录
     */
    suspend fun loginByPhone(phone: String, code: String, channel: String): LoginData {
        // Unlike the longer overload, code is always sent even when empty, kind is fixed at 7, and
        // the OAID comes from AnalyticsHelper.oaid.
        return RxHttp.postJson("/api/v1/cloud_pc/app/login_phone")
            .add("phone", phone)
            .add("code", code)
            .add("channel", channel)
            .add("platform", "android")
            .add("imei", AnalyticsHelper.oaid)
            .add("kind", 7)
            .awaitResponse<LoginData>()
            .await()
    }

    /**
     * token登陆
     */
    suspend fun loginByToken(token: String): BaseResult<LoginData> {
        // Posts to login_fast with the caller's token, and channel comes from
        // ChannelManager.getChannel. kind 7 and platform android match the short loginByPhone.
        return RxHttp.postJson("/api/v1/cloud_pc/app/login_fast")
            .add("token", token)
            .add("channel", ChannelManager.getChannel())
            .add("platform", "android")
            .add("imei", AnalyticsHelper.oaid)
            .add("kind", 7)
            .toAwait<BaseResult<LoginData>>()
            .await()
    }

    /**
     * url may be relative or absolute. The Gson JsonObject's fields become the body, and the raw
     * reply text is returned.
     */
    suspend fun postJsonData(url: String, jsonObject: JsonObject): String {
        return RxHttp.postJson(url)
            .addAll(jsonObject)
            .toAwait<String>()
            .await()
    }

    /**
     * Sends only type 3.
     */
    suspend fun postModuleOper(): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/module_oper")
            .add("type", 3)
            .toAwait<BaseResult<Any>>()
            .await()
    }

    /**
     * The same newPkgForm POST that getCdKey makes near the end, read here into this package's
     * BaseResult.
     */
    suspend fun postNewPkg(): BaseResult<Any> {
        return RxHttp.newPkgForm("/api/v1/cloud_pc/app/new_pkg", Method.POST)
            .toAwait<BaseResult<Any>>()
            .await()
    }

    /**
     * Sends no fields; the reply is BaseResult<Any>.
     */
    suspend fun getYunToken(): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_yun_token")
            .toAwait<BaseResult<Any>>()
            .await()
    }

    /**
     * Same three fields as getProductList, read into a mutable list of PaySetMealBean.
     */
    suspend fun getProductList3(type: Int, firstType: Int, userType: Int): BaseResult<MutableList<PaySetMealBean>> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/product/list")
            .add("product_type", type)
            .add("first_type", firstType)
            .add("user_type", userType)
            .toAwait<BaseResult<MutableList<PaySetMealBean>>>()
            .await()
    }

    /**
     * The channel code is converted to a string before sending; getOrderType near the end forwards
     * here.
     */
    suspend fun getChargeOrderList(firstType: Int): BaseResult<QueryOrderTypeBean> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/list_charge_order")
            .add("first_type", firstType)
            .add("channel", ChannelManager.getChannelCode().toString())
            .toAwait<BaseResult<QueryOrderTypeBean>>()
            .await()
    }

    /**
     * Sends star_num so the server returns the options for that rating.
     */
    suspend fun getFeedbackConfigList(star_num: Int): BaseResult<MutableList<GameFeedBackBean>> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/feedback_config_list")
            .add("star_num", star_num)
            .toAwait<BaseResult<MutableList<GameFeedBackBean>>>()
            .await()
    }

    /**
     * roomId.toInt() throws NumberFormatException for text that is not a decimal integer, before
     * anything is sent. channel is the literal android. reportOperate passes every argument, so
     * kind's default of 1 applies only to direct callers.
     */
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

    /**
     * Sends id and content with source 1 and platform android. The four-argument overload near the
     * end posts to the same path with token, connect_id and type instead.
     */
    suspend fun submitFeedback(connectId: String, id: String, appraiseContent: String): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/feedback_req")
            .add("id", id)
            .add("content", appraiseContent)
            .add("platform", "android")
            .add("source", 1)
            .toAwait<BaseResult<Any>>()
            .await()
    }

    /**
     * Posts an evaluation with a score to game_comment_list. The three-argument overload of the
     * same name pages through comments on that same path.
     */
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

    /**
     * Fixes type 3 and is_app 1. exchangeIntegral uses the same is_app flag with type 6.
     */
    suspend fun getIntegralShopList(index: Int?, num: Int?): BaseResult<CountedList> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/integral_shop_list")
            .add("type", 3)
            .add("index", 1) // 第一页
            .add("num", 100000) // 全部数据
            .add("is_app", 1)
            .toAwait<BaseResult<CountedList>>()
            .await()
    }

    /**
     * Every field is forwarded as given, including topic_id and the video cover URL.
     */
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

    /**
     * Goes straight to the room machine at roomIp on port 11111 over plain http, outside the app's
     * domains. hangupRoom near the end fills the token and user from stored values.
     */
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
        // userId and gameId are concatenated into the path. channel comes from getConfigValue.
        return RxHttp.get("/api/v2/cloud_pc/app/game/game_preorder/" + userId + "/" + gameId)
                .add("channel", getConfigValue())
            .toAwait<BaseResultV2<Any>>()
            .await()
    }

    suspend fun getGamePreorderStatusList(userId: String, cacheMode: CacheMode): BaseResultV2<GameBooKingStatusList> {
        // An empty userId leaves userid out of the body. Apart from that, both branches send the
        // same request with the caller's cache mode.
        if (StringUtils.isEmpty(userId)) {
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

    /**
     * Sends game_id and reads the recommendation through the v2 result type.
     */
    suspend fun getPreorderRecommend(gameId: Int): BaseResultV2<NewBookingRecommend> {
        return RxHttp.postJson("/api/v2/cloud_pc/app/game/game_preorder/preord_recommend")
            .add("game_id", gameId)
            .toAwait<BaseResultV2<NewBookingRecommend>>()
            .await()
    }

    suspend fun submitGamePreorder(gameId: Int, gameName: String, contactWay: String, gamePreorderId: Int, phone: String, from: String): BaseResult<Any> {
        // phone is appended to the path, not the body. from.toInt() throws NumberFormatException
        // for non-numeric text before the request is built.
        return RxHttp.postJson("/api/v2/cloud_pc/app/game/game_preorder/" + phone)
            .add("game_id", gameId)
            .add("game_name", gameName)
            .add("contact_way", contactWay)
            .add("game_preorder_id", gamePreorderId)
            .add("from", from.toInt())
            .toAwait<BaseResult<Any>>()
            .await()
    }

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
            .setDomainToShandwPlatformIfAbsent()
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
        RxHttp.postJson("/pcu/rt/v3").setDomainToIpHaimaIfAbsent()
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

    /** The user's own key layout for a game, in data.info (the same query, operate 3). */
    suspend fun getKeyboardConfig(gameId: Int): app.data.model.ResponseBean =
        RxHttp.postJson("/api/v1/cloud_pc/app/user_button_key_operate")
            .add("token", Config.token())
            .add("operate", 3)
            .add("game_id", gameId)
            .toAwaitResponse<app.data.model.ResponseBean>()
            .await()

    /**
     * 上报客户端日志
     * @param act String 事件名
     * @param errorCode Int? 错误码，为空时不上报
     * @param jsonMap HashMap<String, Any> 附加到 logInfo 的字段
     */
    @SuppressLint("NewApi")
    suspend fun uploadLog(act: String, errorCode: Int?, jsonMap: Map<String, Any?>) {
        // Builds a two-level body: top-level routing fields (topic, act, imei, login_kind) and a
        // nested logInfo holding user and device details. local_time is whole Unix seconds, so
        // 1700000123456 ms becomes 1700000123.
        val jsonObject = JSONObject()
        jsonObject.put("topic", "cloudpc_android")
        jsonObject.put("act", act)
        jsonObject.put("local_time", System.currentTimeMillis() / 1000)
        val logInfo = JSONObject()
        // A null errorCode is left out of logInfo rather than sent as null.
        if (errorCode != null) {
            logInfo.put("errorCode", errorCode)
        }
        // User fields are added only when a token exists and the database returns a user row. A
        // logged-in state with no stored row still sends all the device fields.
        if (Config.token().isNotEmpty()) {
            val data: UserInfoData? = AppDatabase.getInstance().userInfoDao().getUserInfo()
            if (data != null) {
                logInfo.put("userId", data.userId)
                logInfo.put("userType", data.userType)
                // createTime is parsed as yyyy-MM-dd. TimeUtils.string2Millis returns -1 when
                // parsing fails, and registerDay is then left out.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val createMillis = TimeUtils.string2Millis(data.createTime, format)
                // getTimeSpanByNow with a unit of 86400000 ms gives whole days between createTime
                // and now. Math.abs keeps the count positive whichever way the span is signed, so
                // an account made 30 days ago reports 30.
                if (createMillis != -1L) {
                    // 注册天数
                    logInfo.put("registerDay", Math.abs(TimeUtils.getTimeSpanByNow(createMillis, 86400000)))
                }
            }
        } else {
            // 未登录时写入隐私授权状态
            SPStaticUtils.put("privacy_authorization_state", true)
        }
        // When no token exists, the branch above has already stored privacy_authorization_state as
        // true in SharedPreferences, as a side effect of logging. The device id goes top-level
        // here, not into logInfo.
        jsonObject.put("imei", DeviceIdUtils.imei)
        logInfo.put("manufacture", DeviceUtils.getManufacturer())
        logInfo.put("manufacture_modek", DeviceUtils.getModel())
        logInfo.put("systemversion", "android_version: " + DeviceUtils.getSDKVersionName())
        logInfo.put("androidVersion", DeviceUtils.getSDKVersionName())
        // The NetworkUtils enum constant's name, such as NETWORK_WIFI, is sent as text.
        logInfo.put("network_type", NetworkUtils.getNetworkType().name)
        // The version code and name are literal values sent with every log entry.
        logInfo.put("app_version_code", 43352)
        logInfo.put("app_version_name", "4.3.35.2")
        logInfo.put("cpuName", CpuUtils.getCpuName())
        logInfo.put("channel", ChannelManager.getChannel())
        // Comes from getSignalLevel, so -1 here means no signal snapshot was available.
        logInfo.put("signal_intensity", getSignalLevel())
        // Caller entries are put last, so a key matching a device field (for example channel)
        // replaces it. A null value removes that key from logInfo, as org.json's put does for
        // null.
        for ((key, value) in jsonMap) {
            logInfo.put(key, value)
        }
        jsonObject.put("logInfo", logInfo)
        jsonObject.put("login_kind", 7)
        // Sends the log to /v1/invoke on the Log domain. The reply is awaited and discarded, and a
        // failure comes out of await as an exception that this method does not catch.
        RxHttp.postJson("/v1/invoke").setDomainToLogIfAbsent()
            .addAll(jsonObject.toString())
            .toAwaitResponse<Any>()
            .await()
    }

    /**
     * 上报带错误码的客户端日志
     */
    suspend fun uploadErrorLog(act: String, errorCode: Int) {
        // Passes an empty map, so only the standard fields plus errorCode are logged.
        // postSimpleLog and reportEventCode near the end forward here.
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

    /**
     * 获取签到信息
     */
    suspend fun getSignHistoryInfo(date: String?, cardId: Int?): BaseResult<Any> {
        // date and cardId may both be null and are handed to add as they are.
        return RxHttp.postJson("/api/v1/cloud_pc/app/sign_latest")
            .add("date", date)
            .add("card_id", cardId).toAwaitResponse<BaseResult<Any>>().await()
    }


    /**
     * 领取任务奖励
     */
    suspend fun getSignCardAwrad(id: Int?): BaseResult<Any> {
        // Posts the task id to task_center_award; receiveTaskAward near the end forwards here.
        return RxHttp.postJson("/api/v1/cloud_pc/app/task_center_award")
            .add("id", id)
            .toAwaitResponse<BaseResult<Any>>().await()
    }


    /**
     * 用户反馈上传
     */
    suspend fun addFeedback(feedbackStr: String, feedbackImageUrl: ArrayList<String>, kind: Int): BaseResult<Any> {
        // picture_arr carries the caller's list of already-uploaded image URLs, so uploadPic must
        // run first for each image; source is fixed at 1.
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
        // Posts the id to task_center_finsh; finishTask near the end forwards here.
        return RxHttp.postJson("/api/v1/cloud_pc/app/task_center_finsh")
            .add("id", id).toAwaitResponse<BaseResult<Any>>().await()
    }

    /**
     * 点击去完成 或者 跳转
     */
    suspend fun taskOperate(operate: Int): BaseResult<String> {
        // Sends only operate; operateTaskCenter near the end forwards here.
        return RxHttp.postJson("/api/v1/cloud_pc/app/task_center_operate")
            .add("operate", operate).toAwaitResponse<BaseResult<String>>().await()
    }


    /**
     * 首页 常玩
     */
    suspend fun goodWorksInfo(userId: String, gameId: Int, mode: String): String? {
        // userId and gameId are placed in the path. channel, source 1 and mode go in the query;
        // addOftenGame near the end forwards here.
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
        // operate 2 on the user_button_key_operate path, sending the keyboard layout string and
        // key type with the token.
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

        // A GET on a separate named domain. time and sign are computed by the caller and forwarded
        // unchanged alongside the profile fields.
        return RxHttp.get("thiauthnew")
                .setDomainToShandwAuthIfAbsent()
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
        // The key depends on archiveType: 1 sends archive_official_id with archiveOfficialId, and
        // any other value sends position_id with archivePrivateId. For example, archiveType 2 with
        // archivePrivateId 7 gives position_id = 7.
        return RxHttp.postJson("/api/v1/cloud_pc/app/archive_package")
            .add("archive_type", archiveType)
                .add(if (archiveType == 1) "archive_official_id" else "position_id", if (archiveType == 1) archiveOfficialId else archivePrivateId)
            .toAwaitResponse<BaseResult<String>>().await()
    }


    /**
     * 上传图片
     */
    suspend fun uploadPic(file: File): BaseResult<UploadData> {
        // A multipart form with the file under file and category feedback. uploadFeedbackFile,
        // uploadFeedbackImage and uploadReportImage near the end all forward here.
        return RxHttp.postForm("/api/v1/cloud_pc/upload")
            .setMultiForm()
            .addFile("file", file)
            .add("category", "feedback")
            .toAwaitResponse<BaseResult<UploadData>>().await()
    }

    /**
     * 上传用户日志
     */
    suspend fun uploadUserLog(file: File, userId: String): BaseResult<UploadData> {
        // Same upload path as uploadPic, with kind userlog and the user id added. uploadFile and
        // uploadLogFile near the end forward here.
        return RxHttp.postForm("/api/v1/cloud_pc/upload")
            .setMultiForm()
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
        // Sends game id, name and comment text, and reads a CommentStatus.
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
        // keyboardJson is put as a string value, so it travels as an escaped string inside the
        // body, not as a nested JSON object.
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
        // url comes from the caller and may be absolute. imei is sent empty, and ua falls back to
        // "" when the http.agent property is unset.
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
        // Sends game_id and reads the remaining count as a string.
        return RxHttp.postJson("/api/v1/cloud_pc/app/use_cheater_game")
            .add("game_id", gameId)
            .toAwaitResponse<BaseResult<String>>().await()
    }

    /**
     * 使用卡片
     */
    suspend fun getUseCardId(id: Int): BaseResult<String> {
        // Sends the card's id; useCard near the end forwards here.
        return RxHttp.postJson("/api/v1/cloud_pc/app/use_card")
            .add("id", id)
            .toAwaitResponse<BaseResult<String>>().await()
    }


    /**
     * 用户转换
     */
    suspend fun getOpenGestureReward(token: String): BaseResult<Any> {
        // The token goes as an HTTP header rather than a body field, unlike most requests here.
        return RxHttp.postJson("/api/v1/cloud_pc/app/user_convert")
            .add("os", "android")
            .addHeader("token", token)
            .toAwaitResponse<BaseResult<Any>>().await()
    }


    /**
     * 我也要玩
     */
    suspend fun wantToPlay(contentType: Int, contentId: Int): BaseResult<String> {
        // content_id and content_type are forwarded as given.
        return RxHttp.postJson("/api/v1/cloud_pc/app/want_to_play")
                .add("content_id", contentId)
                .add("content_type", contentType)
                .toAwaitResponse<BaseResult<String>>().await()
    }


    /**
     * 下机评价接口
     */
    suspend fun deplaneAppraise(connectId: String, appraiseContent: String, appraiseTag: String, appraiseScore: Int, feedbackConfigId: String): BaseResult<Any> {
        // feedbackConfigId is a String here; submitDeplaneAppraise near the end forwards here.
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
        // Sends no fields and reads the recharge amount.
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_user_recharge_amount")
                .toAwaitResponse<BaseResult<UserRechargeAmount>>().await()
    }


    /**
     * 获取商品列表
     */
    suspend fun productList(): BaseResult<List<ProductData>> {
        // Fixes product_type 0 and first_type 1 and, unlike the other product/list calls, sends no
        // user_type.
        return RxHttp.postJson("/api/v1/cloud_pc/app/product/list")
            .add("product_type", 0)
            .add("first_type", 1)
            .toAwaitResponse<BaseResult<List<ProductData>>>().await()
    }

    /**
     * 删除游戏收藏
     */
    suspend fun deleteGameCollect(id: Int): BaseResultV2<Any> {
        // The id is in the path and no channel is sent.
        return RxHttp.get("/api/v2/cloud_pc/app/game/game_collect_delete/$id")
                .toAwaitResponse<BaseResultV2<Any>>().await()
    }

    /**
     * 获取游戏详情
     */
    suspend fun getSpareadGame(id: Int): BaseResultV2<SpareadGame> {
        // Uses getChannel. getGameDetail2 reads the same path with getConfigValue instead.
        return RxHttp.get("/api/v2/cloud_pc/app/game/$id")
                .add("channel", getChannel())
                .toAwaitResponse<BaseResultV2<SpareadGame>>().await()
    }


    /**
     * 获取游戏社区列表
     */
    suspend fun getOperationGames(topicId: Int, gameName: String, pageSize: Int, pageIndex: Int): BaseResult<List<GameOperationInfo>> {
        // Sends topic, name and paging values to the community list path.
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_game_community_list")
                .add("topic_id", topicId)
                .add("game_name", gameName)
                .add("page_index", pageIndex)
                .add("page_size", pageSize)
                .toAwaitResponse<BaseResult<List<GameOperationInfo>>>().await()
    }

    //获取新手入门游戏
    suspend fun getBeginnerGameList(): List<BeginnerGame> {
        // Uses the dpc_update_info domain, which is distinct from Cloudpc_update_info, and reads a
        // bare list.
        return RxHttp.get("/Android/beginnerGameList")
            .setDomainTodpc_update_infoIfAbsent()
            .toClass<List<BeginnerGame>>()
            .await()
    }

    /*** 使用积分兑换*/
    suspend fun exchangeIntegral(id: Int?): BaseResult<Any> {
        // Fixes type 6 and is_app 1 and sends the item id, which may be null.
        return RxHttp.postJson("/api/v1/cloud_pc/app/integral_exchange")
                .add("type", 6)
                .add("id", id)
                .add("is_app", 1)
                .toClass<BaseResult<Any>>()
                .await()
    }
    /*** 获取游戏收藏列表*/
    suspend fun getGameCollectList(userId: String): BaseResultV2<List<MyCollectBean>> {
        // The user id is in the path and no channel is sent.
        return RxHttp.get("/api/v2/cloud_pc/app/game/game_collect_list/$userId")
            .toClass<BaseResultV2<List<MyCollectBean>>>().await()
    }

    /***
     * 获取我的常玩列表
     * */
    suspend fun getOftenGameList(userId: String, userKind: String): List<GameRecord> {
        // source goes as the string "1" here, while getGameOftenMode sends the int 1.
        return RxHttp.get("/api/v2/cloud_pc/app/game/game_often_list/$userId")
            .add("channel", getConfigValue())
            .add("user_kind", userKind)
            .add("source", "1")
            .toClass<List<GameRecord>>()
            .await()
    }
    //游戏话题
    suspend fun getHotTopicList(): BaseResult<List<TopicInfo>> {
        // Sends no fields and reads the hot topic list.
        return RxHttp.postJson("/api/v1/cloud_pc/app/hot_topic_list")
                .toClass<BaseResult<List<TopicInfo>>>()
                .await()
    }

    /***
     *  描述: 获取游戏列表
     */
    suspend fun getGameList(): BaseResult<List<GameListData>> {
        // Fixes type 1.
        return RxHttp.postJson("/api/v1/cloud_pc/app/game_list")
                .add("type", 1)
                .toClass<BaseResult<List<GameListData>>>()
                .await()
    }

    //获取游戏评测列表
    suspend fun getGameEvaluateList(gameId:Int, topicId:Int,pageIndex: Int, pageSize: Int ): BaseResult<GameEvaluateBeanList> {
        // Sends game, topic and paging values together.
        return RxHttp.postJson("/api/v1/cloud_pc/app/game_evaluate_list")
                .add("game_id",gameId)
                .add("topic_id",topicId)
                .add("page_index",pageIndex)
                .add("page_size",pageSize)
                .toClass<BaseResult<GameEvaluateBeanList>>().await()
    }

    //获取揪伙伴列表
    suspend fun getChatRoomList(page_index: Int, page_size: Int): BaseResult<DiscoveryGangUpBean> {
        // Paging values are forwarded; discoveryGangUpRoom and getDiscoveryGangUpRoomList near the
        // end both forward here.
        return RxHttp.postJson("/api/v1/cloud_pc/app/chat_room_list")
                .add("page_index", page_index)
                .add("page_size", page_size)
                .toClass<BaseResult<DiscoveryGangUpBean>>()
                .await()
    }

    //获取横幅广告
    suspend fun getBannerList(userType:Int): BaseResult<List<AdvertPictureBean>> {
        // Fixes position 6 and reads AdvertPictureBean rather than BannerData.
        return RxHttp.postJson("/api/v1/cloud_pc/app/banner")
                .add("position", 6)
                .add("user_type", userType)
                .toClass<BaseResult<List<AdvertPictureBean>>>()
                .await()
    }

    //获取娃娃机链接
    suspend fun getDollMachineUrl(): BaseResult<String> {
        // Sends no fields and returns the link as the string data.
        return RxHttp.postJson("/api/v1/cloud_pc/app/get_doll_machine_url")
                .toClass<BaseResult<String>>()
                .await()
    }


    /**
     * getGameDetail near the end forwards here.
     */
    suspend fun getGameDetail2(id: Int): BaseResultV2<SpareadGame> {
        return RxHttp.get("/api/v2/cloud_pc/app/game/$id")
            .add("channel", getConfigValue())
            .toClass<BaseResultV2<SpareadGame>>()
            .await()
    }

    /**
     * async(scope) starts the request in the caller's scope and returns a Deferred at once. The
     * request runs concurrently, is cancelled with that scope, and yields its result only when the
     * caller awaits it.
     */
    suspend fun getGameDetailInScope(
        id: Int,
        scope: CoroutineScope,
    ): Deferred<BaseResultV2<SpareadGame>> {
        return RxHttp.get("/api/v2/cloud_pc/app/game/$id")
            .add("channel", getConfigValue())
            .toClass<BaseResultV2<SpareadGame>>()
            .async(scope)
    }

    /**
     * Returns the raw body text for the given evaluation id and type.
     */
    suspend fun getGameEvaluateDetail(evaluateId: Int, type: Int): String {
        return RxHttp.postJson("/api/v1/cloud_pc/app/game_evaluate_detail")
                .add("evaluate_id",evaluateId)
                .add("type",type)
                .toClass<String>().await()
    }

    /**
     * Goes directly to port 11111 on the room machine. It uses Config.getAccountToken() where
     * getSessionInfo uses Config.token().
     */
    suspend fun logoutRoom(roomIp: String, userId: String, is_cloud_game: Boolean): BaseResult<Any> {
        return RxHttp.postJson("http://$roomIp:11111/irdc/query/logout?from=client.example")
                .add("hostname",userId)
                .add("token",Config.getAccountToken())
                .add("is_cloud_game",is_cloud_game)
                .toClass<BaseResult<Any>>().await()
    }

    /**
     * modIds is one caller-built string, and the reply is returned as raw text.
     */
    suspend fun uploadUsingMods(gameId:Int,modIds: String): String {
        return RxHttp.postJson("/api/v1/cloud_pc/app/using_mod_upload")
                .add("game_id",gameId)
                .add("mod_ids",modIds)
                .toClass<String>().await()
    }

    //获取游戏评论
     suspend fun getGameCommentList(id: Int, page: Int, size: Int) : BaseResult<GameCommentAllBean>{
        // Pages through comments with game_id, page_index and page_size.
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
        // Builds operate and kind in a JSONObject and merges them into the body.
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
        // The key is spelled oprate, not operate as elsewhere; changing that spelling changes what
        // the server receives.
        return RxHttp.postJson("/api/v1/cloud_pc/app/task_config_center_config")
                .add("oprate", 4)
                .toClass<BaseResult<List<TaskItem>>>()
                .await()
    }
    /*
    *弹窗
    */
    suspend fun getBounce(bounceId:Int,userType:Int):BaseResult<DialogCommonBean>{
        // Fixes operate 5 and platform android and takes the channel code from ChannelManager.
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
        // Sends platform 0 and platform_android 1 together. channel goes both in the query
        // (getChannel2) and in the body (getConfigValue).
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
        // roomId is a nullable String here, where the other chat_room calls take an Int.
        return RxHttp.postJson("/api/v1/cloud_pc/app/chat_room")
                .add("operate", operate)
                .add("roomid", roomId)
                .toClass<BaseResult<Any>>()
                .await()
    }

    //获取每日图标参数
    suspend fun getParams(): BaseResult<Any> {
        // Reads the every_day_icon key from the admin get_params path.
        return RxHttp.postJson("/api/v1/cloud_pc/admin/get_params")
                .add("key", "every_day_icon")
                .toClass<BaseResult<Any>>()
                .await()
    }

    /**
     * Sends connect_id and reads the usage detail.
     */
    suspend fun getUseDetail(connectId:String):BaseResult<UseDetailData>{
        return RxHttp.postJson("/api/v1/cloud_pc/app/use_detail")
                .add("connect_id",connectId)
                .toClass<BaseResult<UseDetailData>>().await()
    }

    /** One page of the machine list of a room, as [getMachineList] asks for it. */
    suspend fun getDeviceList(page: Int, roomId: Int): BaseResult<DeviceListPage> {
        // Sends the getMachineList fields plus page.
        return RxHttp.postJson("/api/v1/cloud_pc/app/machine_list")
                .add("dev_type", "android")
                .add("type", 1)
                .add("platform", "android")
                .add("roomId", roomId)
                .add("page", page)
                .toClass<BaseResult<DeviceListPage>>().await()
    }

    /** Reports a cloud game start that failed, by its video queue id. */
    suspend fun uploadBootFail(videoQueueId: String): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/upload_boot_fail")
                .add("video_queue_id", videoQueueId)
                .toClass<BaseResult<Any>>().await()
    }

    /** Reports the task type of a cloud game start that failed. */
    suspend fun uploadTaskFail(type: Int): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/upload_task_fail")
                .add("type", type)
                .toClass<BaseResult<Any>>().await()
    }

    /** Reports the last queue id of the current cloud game with the hindrance that ended it. */
    suspend fun uploadCloudGame(queueId: Int, hindrance: Int): BaseResult<Any> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/upload_cloud_game")
                .add("queue_id", queueId)
                .add("hindrance", hindrance)
                .toClass<BaseResult<Any>>().await()
    }

    // Names that callers use for the requests above.
    suspend fun postLog(act: String, errorCode: Int?, jsonMap: Map<String, Any?> = HashMap()) = uploadLog(act, errorCode, jsonMap)
    /**
     * Every log alias here defaults jsonMap to an empty map, so a call with only act and errorCode
     * adds no extra logInfo keys.
     */
    suspend fun reportEvent(act: String, errorCode: Int?, jsonMap: Map<String, Any?> = HashMap()) = uploadLog(act, errorCode, jsonMap)
    suspend fun reportLog(act: String, errorCode: Int?, jsonMap: Map<String, Any?> = HashMap()) = uploadLog(act, errorCode, jsonMap)
    suspend fun sendLog(act: String, errorCode: Int?, jsonMap: Map<String, Any?> = HashMap()) = uploadLog(act, errorCode, jsonMap)
    suspend fun sendRequest(act: String, errorCode: Int?, jsonMap: Map<String, Any?> = HashMap()) = uploadLog(act, errorCode, jsonMap)
    suspend fun sendEvent(act: String, errorCode: Int?, jsonMap: Map<String, Any?> = HashMap()) = uploadLog(act, errorCode, jsonMap)
    suspend fun uploadEventLog(act: String, errorCode: Int?, jsonMap: Map<String, Any?> = HashMap()) = uploadLog(act, errorCode, jsonMap)
    suspend fun sendEventLog(act: String, errorCode: Int?, jsonMap: Map<String, Any?> = HashMap()) = uploadLog(act, errorCode, jsonMap)
    suspend fun postLoginLog(act: String, errorCode: Int?, jsonMap: Map<String, Any?> = HashMap()) = uploadLog(act, errorCode, jsonMap)
    /**
     * Takes a non-null errorCode and goes through uploadErrorLog.
     */
    suspend fun postSimpleLog(act: String, errorCode: Int) = uploadErrorLog(act, errorCode)
    suspend fun reportEventCode(act: String, errorCode: Int) = uploadErrorLog(act, errorCode)
    /**
     * Forwards to the two-argument pingServer outside this class, as getTimeOutOld does, but
     * without switching to Dispatchers.IO.
     */
    suspend fun pingServer(bean: ServerListBean) = pingServer(bean, this)
    suspend fun bandingUserId(userId: String, distinctId: String) = trackSignUp(userId, distinctId)
    /**
     * The cast turns BaseResult<Any?>? into a non-null type, so a null reply fails the cast and
     * throws.
     */
    suspend fun checkSMSCode(code: String) = checkSmsCode(code) as BaseResult<Any>
    suspend fun v2Code(smsV2Json: String) = sendSmsV2(smsV2Json)
    /**
     * !! here and in the aliases below turns a null reply into a NullPointerException at the
     * caller, unlike the nullable originals.
     */
    suspend fun collectRooms() = getCollectRooms()!!
    suspend fun gangUpCollect(roomId: Int, cancelCollect: Boolean) = collectRoom(roomId, cancelCollect)
    /**
     * Two arguments of types Int and String select the (operate, name) overload of
     * operateChatRoom.
     */
    suspend fun getAddRoom(operate: Int, name: String) = operateChatRoom(operate, name)!!
    suspend fun joinRoom(operate: Int, roomId: Int?, password: String) = operateChatRoomWithPassword(operate, roomId, password)
    /**
     * leaveRoom passes roomId explicitly, so it reaches the overload with the optional room id
     * rather than the single-argument one.
     */
    suspend fun leaveRoom(operate: Int, roomId: Int?) = operateChatRoom(operate, roomId)
    suspend fun updateRoomSetting(voiceRoomInfoBean: VoiceRoomInfoBean) = createChatRoom(voiceRoomInfoBean)
    suspend fun queryRoomUserInfo(imAccid: String) = getChatRoom(imAccid)
    suspend fun reportOperate(operate: Int, kind: Int, roomId: String, forUserId: String, describe: String, label: String, pictureArr: ArrayList<String>?) =
        reportIssue(operate, kind, roomId, forUserId, describe, label, pictureArr)
    suspend fun requestAudioToken(operate: Int, audioName: String, audioCid: Int) = operateImAudio(operate, audioName, audioCid)
    suspend fun discoveryGangUpRoom(pageIndex: Int, pageSize: Int) = getChatRoomList(pageIndex, pageSize)
    suspend fun getDiscoveryGangUpRoomList(pageIndex: Int, pageSize: Int) = getChatRoomList(pageIndex, pageSize)
    suspend fun getDiscoveryInformationList(pageIndex: Int, pageSize: Int) = getInformationList(pageIndex, pageSize)
    /**
     * The call is fully qualified so that it reaches the top-level entranceOpen in the event
     * package; an unqualified call would resolve to this member and call itself.
     */
    suspend fun entranceOpen() = com.dravovel.mobileirdc.event.entranceOpen()
    suspend fun finishTask(taskId: Int?) = taskFinish(taskId)
    suspend fun receiveTaskAward(taskId: Int?) = getSignCardAwrad(taskId)
    suspend fun operateTaskCenter(operate: Int) = taskOperate(operate)
    suspend fun getTaskCenterConfig() = getTaskConfigList()
    suspend fun getTaskProgress() = getTaskConfigCenterStatus()!!
    suspend fun getTaskProgressList() = getTaskConfigCenterStatus()!!
    suspend fun getSignCardData() = getSignCardList()!!
    suspend fun getUseCardList() = getUserCardList()
    suspend fun useCard(id: Int) = getUseCardId(id)
    suspend fun getCachedBanners(cacheMode: CacheMode, userType: Int) = getCachedBanner(cacheMode, userType)!!
    suspend fun getCloudMobileConfigDetail(configId: Int) = getConfigDetail(configId)
    suspend fun getCollectCustomKeyboardList() = getMyHotKeyList()!!
    suspend fun getCollectKeyboardList() = getMyHotKeyList()!!
    suspend fun getMyCollectKeyboard() = getMyHotKeyList()!!
    suspend fun getCustomKeyboard(keyboardId: Int) = getHotKeyDetail(keyboardId)
    suspend fun getServerKeyboard(keyboardId: Int) = getHotKeyDetail(keyboardId)
    suspend fun searchGameKeyboard(name: String) = getHotKeyListByName(name)!!
    suspend fun searchServerCustomKeyboard(name: String) = getHotKeyListByName(name)!!
    // operate 0 collects a keyboard and 1 removes it from the collection.
    suspend fun collectKeyboard(hotKeyId: Int, hotKeyDetailId: Int) = collectHotKey(hotKeyDetailId, 0)
    suspend fun cancelCollectKeyboard(hotKeyId: Int, hotKeyDetailId: Int) = collectHotKey(hotKeyDetailId, 1)
    /**
     * machineList forwards to getMachineList and keeps the roomId key.
     */
    suspend fun machineList(roomId: Int) = getMachineList(roomId)
    suspend fun addOftenGame(userId: String, gameId: Int, mode: String) = goodWorksInfo(userId, gameId, mode)
    suspend fun getGameDetail(id: Int) = getGameDetail2(id)
    suspend fun getGameRankUserData(gameId: Int) = getGameRankUser(gameId)
    suspend fun getOrderStatus(orderNumber: String) = queryPayOrder(orderNumber)!!
    suspend fun queryOrderState(orderNumber: String) = queryPayOrder(orderNumber)!!
    suspend fun getOrderType(firstType: Int) = getChargeOrderList(firstType)
    /**
     * getUserSaveFileStatus adds !!, while getSaveFileStatus below keeps the nullable result.
     */
    suspend fun getUserSaveFileStatus(operate: Int, gameId: Int) = operateUserStore(operate, gameId)!!
    suspend fun getSaveFileStatus(operate: Int, gameId: Int) = operateUserStore(operate, gameId)
    suspend fun requestFileConvert(isConvert: Boolean) = saveFileConvert(isConvert)!!
    suspend fun operateGameEvaluate(operate: Int, evaluateId: Int) = praiseGameEvaluate(operate, evaluateId)!!
    suspend fun praiseEvaluate(operate: Int, evaluateId: Int) = praiseGameEvaluate(operate, evaluateId)!!
    suspend fun postNewGameBooking(gameId: Int, gameName: String, contactWay: String, gamePreorderId: Int, phone: String, from: String) =
        submitGamePreorder(gameId, gameName, contactWay, gamePreorderId, phone, from)
    suspend fun queryNewGameBooking(userId: String, gameId: Int) = getGamePreorderDetail(userId, gameId)
    suspend fun requestNewBookingRecommend(gameId: Int) = getPreorderRecommend(gameId)
    /**
     * Reorders its (gameId, page, count) into getPreorderUsers' (count, page, gameId).
     * getNewBookingUsers below already takes them in that order.
     */
    suspend fun requestNewBookingUsers(gameId: Int, page: Int, count: Int) = getPreorderUsers(count, page, gameId)!!
    suspend fun getNewBookingUsers(count: Int, page: Int, gameId: Int) = getPreorderUsers(count, page, gameId)!!
    suspend fun requestAfterGettingOffTheMachine(advertPosition: Int, userType: Int, channelId: String) = getPayEntrance(advertPosition, userType, channelId)
    suspend fun submitDeplaneAppraise(connectId: String, content: String, tag: String, score: Int, feedbackConfigId: String) =
        deplaneAppraise(connectId, content, tag, score, feedbackConfigId)
    suspend fun uploadFeedback(text: String, imageUrls: ArrayList<String>, kind: Int) = addFeedback(text, imageUrls, kind)
    suspend fun uploadFeedbackFile(file: File) = uploadPic(file)
    suspend fun uploadFeedbackImage(file: File) = uploadPic(file)
    suspend fun uploadReportImage(file: File) = uploadPic(file)
    suspend fun uploadFile(file: File, userId: String) = uploadUserLog(file, userId)
    suspend fun uploadLogFile(file: File, userId: String) = uploadUserLog(file, userId)

    // The scene-based remote desktop's requests (bridge view models), read into the data.bean types.
    suspend fun changeName(nickName: String, headImage: String) = updateUserInfo(headImage, nickName)!!

    /**
     * Uses the data.bean types rather than the data.model.bean ones imported above, and sends the
     * token explicitly. It is a JSON post, where getUserInfoData uses a form.
     */
    suspend fun getUserInfo(token: String): com.dravovel.mobileirdc.data.bean.BaseResult<com.dravovel.mobileirdc.data.bean.UserInfoData> =
        RxHttp.postJson("/api/v1/cloud_pc/app/user_info").add("token", token).add("platform", "android")
            .toAwait<com.dravovel.mobileirdc.data.bean.BaseResult<com.dravovel.mobileirdc.data.bean.UserInfoData>>().await()

    /**
     * Posts the token and an Int user_id to connect_auth, which getConnectAuth reaches with
     * config_id and game_id instead.
     */
    suspend fun connectAuth(token: String, userId: Int): com.dravovel.mobileirdc.data.bean.BaseResult<Any> =
        RxHttp.postJson("/api/v1/cloud_pc/app/connect_auth").add("token", token).add("user_id", userId)
            .toAwait<com.dravovel.mobileirdc.data.bean.BaseResult<Any>>().await()

    /**
     * Same token and user_id pair as connectAuth, on the use_detail path.
     */
    suspend fun usedDetail(token: String, userId: Int): com.dravovel.mobileirdc.data.bean.BaseResult<com.dravovel.mobileirdc.data.bean.UsedDetailData> =
        RxHttp.postJson("/api/v1/cloud_pc/app/use_detail").add("token", token).add("user_id", userId)
            .toAwait<com.dravovel.mobileirdc.data.bean.BaseResult<com.dravovel.mobileirdc.data.bean.UsedDetailData>>().await()

    /**
     * The same newPkgForm POST as postNewPkg, read into the data.bean result type.
     */
    suspend fun getCdKey(token: String): com.dravovel.mobileirdc.data.bean.BaseResult<Any?> =
        RxHttp.newPkgForm("/api/v1/cloud_pc/app/new_pkg", Method.POST)
            .toAwait<com.dravovel.mobileirdc.data.bean.BaseResult<Any?>>().await()

    /**
     * Sends token, connect_id, type and content with platform android, and reads a nullable
     * UseEvaluationData.
     */
    suspend fun submitFeedback(token: String, appraiseType: Int, appraiseContent: String, connectId: String):
            com.dravovel.mobileirdc.data.bean.BaseResult<com.dravovel.mobileirdc.data.bean.UseEvaluationData?> =
        RxHttp.postJson("/api/v1/cloud_pc/app/feedback_req").add("token", token).add("connect_id", connectId)
            .add("type", appraiseType).add("content", appraiseContent).add("platform", "android")
            .toAwait<com.dravovel.mobileirdc.data.bean.BaseResult<com.dravovel.mobileirdc.data.bean.UseEvaluationData?>>().await()

    /**
     * The token comes from SPUtils under the key token, defaulting to "", and the user id from
     * App.instance.getAuthId(). is_cloud_game is always false.
     */
    suspend fun hangupRoom(second: Int, roomIp: String) =
        reportHangup(second, roomIp, com.blankj.utilcode.util.SPUtils.getInstance().getString("token", ""),
            com.dravovel.mobileirdc.app.base.App.instance.getAuthId().toString(), false)

    /**
     *
     * 实例模式
     */
    companion object {
        // Created on first access under a lock (SYNCHRONIZED), so concurrent first calls still get
        // one instance.
        val instance: HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequestManger() }

        // The property instance already compiles to a JVM getter named getInstance(), so this
        // function is renamed instanceOf for the JVM to avoid a signature clash.
        @JvmName("instanceOf")
        fun getInstance(): HttpRequestManger = instance

        // get() and instance() return the same object as the property.
        fun get(): HttpRequestManger = instance

        fun instance(): HttpRequestManger = instance
    }
}
