package com.dravovel.mobileirdc.data.request

import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.dravovel.mobileirdc.BuildConfig
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.GameModData
import com.dravovel.mobileirdc.data.model.bean.HelperDataInfo
import com.dravovel.mobileirdc.data.model.bean.IMTokenBean
import com.dravovel.mobileirdc.data.model.bean.InformationMultiBean
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyBean
import com.dravovel.mobileirdc.data.model.bean.MouseAbsEventState
import com.dravovel.mobileirdc.data.model.bean.NewCdKeyState
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.NewSignData
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import app.data.model.ProductListBean
import rxhttp.toAwait
import rxhttp.RxHttp
import rxhttp.wrapper.cahce.CacheMode

class HttpRequestManger private constructor() {

    /**
     * Picks the production client code when the app runs in the production environment; otherwise
     * takeIf yields null and the elvis falls back to the test code.
     */
    private fun getConfigValue() = BuildConfig.CLIENT_CODE_PRD.takeIf {
            Utils.getApp().isPrdEnv()
        } ?: BuildConfig.CLIENT_CODE_TEST

    suspend fun operateChatRoom( operate: Int,roomId:Int? = null): BaseResult<Any> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/chat_room")
            .add("operate",operate)
            .add("roomid",roomId)
            .toAwait(EmptyResultParser3())
            .await()
    }

    suspend fun queryIsBuyAccount(gameId: String): BaseResult<String?> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/get_is_buy_account")
            .add("game_id",gameId)
            .toAwait(StringResultParserSecond())
            .await()
    }

    suspend fun getImProxy(operate: Int): BaseResult<IMTokenBean?> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/im_proxy")
            .add("operate",operate)
            .toAwait(IMTokenResultParser())
            .await()
    }

    suspend fun submitPay(
        channel: String,
        itemCardId: Int,
        cardCount: Int,
        inputMoney: Double,
        indulgeStatus: Int,
        adId: Int,
        positionId: Int
    ): BaseResult<PayDto?> {
        // "terminal" and "method" are fixed for every pay request from this client; only the
        // arguments vary.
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

    suspend fun getMachineList(roomId: Int): BaseResult<List<MachineDataBean>> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/machine_list")
            .add("dev_type", "android")
            .add("type", 1)
            .add("platform", "android")
            .add("roomId", roomId)
            .toAwait(MachineDataListParser2())
            .await()
    }

    /**
     * Same endpoint as getMachineList but without roomId, and it decodes with a different parser.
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

    suspend fun getNavConfigList(kind: Int,channel:String): BaseResult<List<MainNavConfig>> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/get_nav_config_list")
            .add("kind",kind)
            .add("channel",channel)
            .toAwait(MainNavConfigListParser())
            .await()
    }

    suspend fun getMessageNotifyList(): BaseResult<List<MessageNotifyBean>> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/jpush_msg_list")
            .toAwait(MessageNotifyListParser())
            .await()
    }


    /**
     * Sends the client code as a channel query parameter in the URL rather than in the JSON body,
     * so it follows the environment chosen by getConfigValue.
     */
    suspend fun findCloudGame(userId: String): BaseResultV2<CloudGameReconnectState> {
        return RxHttp
            .postJson("/api/v2/cloud_pc/server/game/findgame?channel=${getConfigValue()}")
            .add("user_id", userId)
            .toAwait(CloudGameReconnectParser())
            .await()
    }

    /**
     * Sends only the host part, so "example.host:8080" gives dn "example.host". A url with no
     * colon is sent whole.
     */
    suspend fun resolveDnAddress(url: String): String {
        return RxHttp
            .get("d")
            .add("dn", url.split(":").first())
            .setDomainToAddressByUrlIfAbsent()
            .toAwait(RawStringParser())
            .await()
    }

    suspend fun getModList(gameId: Int): BaseResult<List<GameModData>> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/get_mod_list")
            .add("game_id", gameId)
            .toAwait(GameModListParser())
            .await()
    }

    /**
     * Unlike the BaseResult calls, this and the other update-info GETs return the parsed payload
     * directly, with no status wrapper.
     */
    suspend fun getHelperData(): List<HelperDataInfo> {
        return RxHttp
            .get("/Android/helper")
            .setDomainToUpdateInfoIfAbsent()
            .toAwait(HelperDataListParser())
            .await()
    }

    /**
     * The caller picks the cache mode, so a cached list can come back without a network call. The
     * key "sparead_id" is sent exactly as spelled.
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
     * One JSON file per game. For example, gameId 42 requests "/config/gamecheater/42.json" from
     * the archive domain.
     */
    suspend fun getGameCheaterConfig(gameId: Int): String {
        return RxHttp
            .get("/config/gamecheater/${gameId}.json")
            .setDomainToArchiveIfAbsent()
            .toAwait(StringParser22())
            .await()
    }

    suspend fun getMouseAbsEventState(): MouseAbsEventState {
        return RxHttp
            .get("/Android/mouseAbsEventState")
            .setDomainToUpdateInfoIfAbsent()
            .toAwait(MouseAbsEventStateParser())
            .await()
    }

    suspend fun getNewCdKeyState(): List<NewCdKeyState> {
        return RxHttp
            .get("/Android/new_cdk_state")
            .setDomainToUpdateInfoIfAbsent()
            .toAwait(NewCdKeyStateListParser())
            .await()
    }

    suspend fun getInformationList(page_index: Int,page_size:Int): BaseResult<InformationMultiBean?> {
        return RxHttp.postJson("/api/v1/cloud_pc/app/article_message_list")
            .add("page_index", page_index)
            .add("page_size",page_size)
            .toAwait(InformationMultiResultParser())
            .await()
    }

    suspend fun submitUserSign(operate: Int): BaseResult<NewSignData?> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/app/user_sign_free2")
            .add("operate", operate)
            .toAwait(NewSignDataParser())
            .await()
    }

    suspend fun getNewWebRtcState(): JsonObject {
        return RxHttp
            .get("/Android/NewWebRTCState")
            .setDomainToUpdateInfoIfAbsent()
            .toAwait(JsonObjectParser())
            .await()
    }

    suspend fun getIdCardSwitch(): BaseResult<Any> {
        return RxHttp
            .postJson("/api/v1/cloud_pc/admin/get_params")
            .add("key", "idcard_switch")
            .toAwait(EmptyResultParser7())
            .await()
    }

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

    /**
     * Works out user_kind locally instead of taking it from the caller, so the value always
     * follows the stored login state.
     */
    suspend fun getPayEntrance(advertPosition: Int, userType: Int, channelId: String): BaseResult<PayEntranceAppBean?> {
        //3免费用户 2vip用户  1普通用户
        val loginState = if (Config.getToken().isNotEmpty()) 1 else 0
        val userKind = if (loginState == 1) {
            val user = AppDatabase.instance.userDao().getUserInfo()
            // Order matters: any non-zero freeTime gives "3" even when vipTime is also positive;
            // vipTime only decides between "2" and "1".
            if (user.freeTime != 0L) "3" else if (user.vipTime > 0) "2" else "1"
        } else "1"
        // user_type is sent as a string here, while getProductList sends it as an Int.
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

    companion object {

        /**
         * lazy is synchronized by default, so concurrent first callers still get one shared
         * instance; the private constructor blocks any other.
         */
        val instance: HttpRequestManger by lazy {
            HttpRequestManger()
        }
    }
}
