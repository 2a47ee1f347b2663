/*
 * Exposes queue screen state built from QueueRepository and HttpRequestManger calls: buying cards
 * and products, listing products and item cards, reading ad space entries and polling an order
 * until it is paid. Each refresh or action method starts a coroutine on rxLifeScope, awaits one or
 * more requests and writes the result into a private LiveData or SingleLiveEvent field. Callers
 * observe those fields only through the matching getter, so a result appears only after the
 * related refresh or action has been called. No method returns data directly, and the coroutines
 * share no state beyond these fields.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.AllCardList
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.repository.QueueRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Methods can be called in any order; a getter returns the same field whether or not its refresh
 * has run yet.
 */
class QueueViewModel : ViewModel() {

    private val allCardList = MutableLiveData<AllCardList>()
    private val payResult = SingleLiveEvent<BaseResult<PayDto>>()

    private val goldCoin = SingleLiveEvent<Double>()
    private val goldProducts = SingleLiveEvent<MutableList<ProductData>>()
    private val vipProducts = MutableLiveData<MutableList<ProductData>>()
    private val sVipProducts = MutableLiveData<MutableList<ProductData>>()

    private val paySuccess = SingleLiveEvent<Boolean>()
    private val errorCode = SingleLiveEvent<Int>()
    private val useCardList = SingleLiveEvent<MutableList<UseCardData>>(mutableListOf())
    private val sVipAdvertisingState: SingleLiveEvent<BaseResult<String>> = SingleLiveEvent()
    private val fastQueueAdvertisingState: SingleLiveEvent<BaseResult<String>> = SingleLiveEvent()

    private val eventMessage: SingleLiveEvent<String> = SingleLiveEvent()
    private val fastQueueAdvertising: SingleLiveEvent<PayEntranceAppBean> = SingleLiveEvent()

    private val vipPayEntrance: SingleLiveEvent<PayEntranceAppBean> = SingleLiveEvent()
    private val vipAdvertisingState: SingleLiveEvent<PayEntranceAppBean> = SingleLiveEvent()
    private val itemCardGoldPayAd = SingleLiveEvent<PayEntranceAppBean>()
    private val useCardData: SingleLiveEvent<UseCardData> = SingleLiveEvent()
    private val userInfo: SingleLiveEvent<UserInfoData> = SingleLiveEvent()
    private val indulgeState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val realNameState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /** True while a Tencent session launch waits for the anti-addiction result. */
    val isTencentLaunch = MutableLiveData<Boolean>()
    /**
     * Built on first use, so a view model that only reads state or posts messages makes no
     * repository.
     */
    private val queueRepository: QueueRepository by lazy {
        QueueRepository()
    }

    /**
     * The arguments go to the repository unchanged, and the whole BaseResult lands in payResult,
     * so observers check its code themselves.
     */
    fun buyFastQueueItemCard(
        channel: String,
        cardId: Int,
        cardCount: Int,
        price: Double,
        indulgeStatus: Int,
        adId: Int,
        positionId: Int
    ) {
        rxLifeScope.launch {
            val result = queueRepository.buyFastQueueItemCard(channel, cardId, cardCount, price, indulgeStatus, adId, positionId)
            payResult.value = result
        }
    }

    fun autoUseCard(useCardData: UseCardData) {
        rxLifeScope.launch {
            // The repository result lands in fastQueueAdvertisingState, the same field observed
            // through getFastQueueAdvertisingState.
            fastQueueAdvertisingState.value = queueRepository.autoUseCard(useCardData)
        }
    }

    fun buyItemCard(i: Int) {
        // The second lambda is the error handler, so a failed request still publishes a code: -99
        // on failure, otherwise the server's code.
        rxLifeScope.launch({
            errorCode.value = queueRepository.buyItemCard(i).code
        }, {
            errorCode.value = -99
        })
    }

    /**
     * Returns the same payResult field as getPayResult, typed here as plain LiveData.
     */
    fun getBuyPayResult(): LiveData<BaseResult<PayDto>> {
        return payResult
    }

    fun checkIndulge() {
        rxLifeScope.launch {
            val result = HttpRequestManger.getInstance().checkIndulge()
            // Any result that is not code 0 counts as indulged, and a null result does too: null
            // != 0 is true.
            indulgeState.value = result?.code!=0
        }
    }

    fun buyProduct(type: String, id: Int, isHasRealNameAuthentication: Int, adId: Int, positionId: Int) {
        rxLifeScope.launch {
            val result = queueRepository.buyProduct(type, id, isHasRealNameAuthentication, adId, positionId)
            payResult.value = result
        }
    }

    fun checkIsRealName() {
        rxLifeScope.launch {
            // Only non-null user data is published; postValue is used here, while the other
            // methods set value directly.
            val result = HttpRequestManger.getInstance().getUserInfoResult().data
            result?.let {
                userInfo.postValue(result)
            }
        }
    }

    fun getGoldProducts(): LiveData<MutableList<ProductData>> {
        return goldProducts
    }

    fun getErrorCode(): LiveData<Int> {
        return errorCode
    }

    fun getFastQueueAdvertisingState(): LiveData<BaseResult<String>> {
        return fastQueueAdvertisingState
    }

    fun getFastQueueAdvertising(): LiveData<PayEntranceAppBean> {
        return fastQueueAdvertising
    }

    fun getUseCardList(): LiveData<MutableList<UseCardData>> {
        return useCardList
    }

    fun refreshFastQueueAdvertisingSpaceState() {
        rxLifeScope.launch {
            // This method and the other advertising refreshes make the same repository call with a
            // different space id, and each writes to its own field.
            fastQueueAdvertising.value = queueRepository.getAdvertisingSpaceState(3).data
        }
    }

    fun refreshGoldProductList() {
        rxLifeScope.launch {
            // Fixed count of 25; refreshGoldProductListCount makes the same call with a count the
            // caller picks.
            goldProducts.value = queueRepository.getProductList(0, 25).data
        }
    }

    fun refreshGoldProductListCount(count: Int) {
        rxLifeScope.launch {
            goldProducts.value = queueRepository.getProductList(0, count).data
        }
    }

    fun getVipAdvertisingState(): LiveData<PayEntranceAppBean> {
        return vipAdvertisingState
    }

    fun getEventMessage(): LiveData<String> {
        return eventMessage
    }

    fun getItemCardGoldPayAdvertising():LiveData<PayEntranceAppBean>{
        return itemCardGoldPayAd
    }

    fun refreshItemCardGoldPayAdvertisingState(){
        rxLifeScope.launch {
            itemCardGoldPayAd.value = queueRepository.getAdvertisingSpaceState(6).data
        }
    }

    fun getPaySuccess(): LiveData<Boolean> {
        return paySuccess
    }

    fun refreshQueueItemCardPayButtonDialogProduct(type: Int) {
        rxLifeScope.launch {
            allCardList.value = queueRepository.getQueueItemCardPayButtonDialogProduct(type).data
        }
    }

    fun getAllCardList(): LiveData<AllCardList> {
        return allCardList
    }

    /**
     * Makes the same getProductList(0, count) call as refreshQueueVipProductData and differs only
     * in the field it fills.
     */
    fun refreshQueueSVipProductData(count: Int) {
        rxLifeScope.launch {
            sVipProducts.value = queueRepository.getProductList(0, count).data
        }
    }

    fun refreshQueueVipProductData(count: Int) {
        rxLifeScope.launch {
            vipProducts.value = queueRepository.getProductList(0, count).data
        }
    }

    fun getSVipProducts(): LiveData<MutableList<ProductData>> {
        return sVipProducts
    }

    // Kind 3 cards with status 0 go to the list; of the kind 3 or 6 cards with status 1,
    // the one with the earliest valid time is published.
    fun refreshUserFastQueueItemCard() {
        rxLifeScope.launch {
            // A failed request becomes an empty list, so useCardList is set to empty and
            // useCardData is left unchanged.
            val result = runCatching {
                queueRepository.getUserItemCardList().data
            }.getOrDefault(mutableListOf())
            useCardList.value = result.filter {
                it.kind == 3 && it.cardStatus == 0
            }.toMutableList()
            val filter = result.filter {
                (it.kind == 3 || it.kind == 6) && it.cardStatus == 1
            }
            // For example, of two matching cards whose valid times parse to 5000 and 3000
            // milliseconds, the one at 3000 is chosen; with no matching card nothing is published.
            val minByOrNull = filter.minByOrNull { TimeUtils.string2Millis(it.validTime, "yyyy-MM-dd HH:mm:ss") }
            minByOrNull?.let {
                useCardData.value = it
            }
        }
    }

    fun getUseCardData(): LiveData<UseCardData> {
        return useCardData
    }

    fun refreshSVipQueueAdvertisingSpaceState() {
        rxLifeScope.launch {
            // The result goes to vipAdvertisingState, which is read through
            // getVipAdvertisingState.
            vipAdvertisingState.value = queueRepository.getAdvertisingSpaceState(5).data
        }
    }

    fun getSVipAdvertisingState(): LiveData<BaseResult<String>> {
        return sVipAdvertisingState
    }

    fun refreshUserGoldCoin() {
        rxLifeScope.launch {
            val result = queueRepository.getUserGoldCoin()
            // The data string must be a JSON object with a numeric gold_coin field, or JSONObject
            // or getDouble throws before goldCoin is set.
            goldCoin.value = JSONObject(result.data?:"").getDouble("gold_coin")
        }
    }

    fun getVipProducts(): LiveData<MutableList<ProductData>> {
        return vipProducts
    }

    fun getVipPayEntrance(): LiveData<PayEntranceAppBean> {
        return vipPayEntrance
    }

    fun refreshVipQueueAdvertisingSpaceState() {
        rxLifeScope.launch {
            vipPayEntrance.value = queueRepository.getAdvertisingSpaceState(4).data
        }
    }

    fun getPayResult(): SingleLiveEvent<BaseResult<PayDto>> {
        return payResult
    }

    fun getRealNameState(): SingleLiveEvent<Boolean> {
        return realNameState
    }

    fun getIndulgeState(): SingleLiveEvent<Boolean> {
        return indulgeState
    }

    fun getUserInfo(): SingleLiveEvent<UserInfoData> {
        return userInfo
    }

    // Polls the order state within a 10 second limit, then reports whether the payment succeeded.
    fun rotationQueryOrderState(payDto: PayDto) {
        rxLifeScope.launch {
            // A mutable holder keeps the flag outside the timeout block, because withTimeoutOrNull
            // returns null on timeout and would lose a value returned from the lambda.
            val isPaySuccess = Ref.BooleanRef()
            withTimeoutOrNull(10000) {
                // If every query fails, there are about ten attempts one second apart before the
                // 10000 ms limit cancels the loop, and the flag stays false. If the second query
                // returns code 0, the loop ends after about one second with true.
                while (!isPaySuccess.element) {
                    isPaySuccess.element = queueRepository.queryOrderState(payDto).code == 0
                    if (!isPaySuccess.element) {
                        delay(1000)
                    }
                }
            }
            // Set after the timeout block, so exactly one result is published for each call, true
            // or false.
            paySuccess.value = isPaySuccess.element
        }
    }

    /**
     * Sets the value directly instead of posting it, so this must be called on the main thread.
     */
    fun postEventMessage(event: String) {
        eventMessage.value = event
    }

    fun userCardPackage(useCardData: UseCardData) {
        rxLifeScope.launch {
            // The repository result goes to sVipAdvertisingState, which is read through
            // getSVipAdvertisingState.
            sVipAdvertisingState.value = queueRepository.useCardPackage(useCardData)
        }
    }

    fun getGoldCoin(): LiveData<Double> {
        return goldCoin
    }
}
