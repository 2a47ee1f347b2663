/*
 * Every method is a suspend call that forwards to one HttpRequestManger request and returns that
 * request's BaseResult, so callers must await it inside a coroutine. The repository keeps no state
 * of its own. Card methods take a UseCardData but send only its id. Order queries take either a
 * PayDto or a bare order number. The user type for the pay entrance and the product list is read
 * from the stored user info on each call, not cached.
 */
package com.dravovel.mobileirdc.repository

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.dao.UserInfoDao
import com.dravovel.mobileirdc.data.model.bean.AllCardList
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 排队仓库: the queue's cards, products, payments and advertising spaces, through the HTTP
 * manager; the user type comes from the stored user info.
 */
@Suppress("UNCHECKED_CAST")
class QueueRepository(
    private val httpRequestManger: HttpRequestManger = HttpRequestManger.getInstance(),
    private val userInfoDao: UserInfoDao = AppDatabase.getInstance().userInfoDao()
) {

    /** 购买快速排队卡 */
    suspend fun buyFastQueueItemCard(
        channel: String, cardId: Int, cardCount: Int, price: Double, indulgeStatus: Int, adId: Int, positionId: Int
    ): BaseResult<PayDto> =
        httpRequestManger.submitPay(channel, cardId, cardCount, price, indulgeStatus, adId, positionId) as BaseResult<PayDto>

    /** 购买商品 */
    suspend fun buyProduct(channel: String, productId: Int, indulgeStatus: Int, adId: Int, positionId: Int): BaseResult<PayDto> =
        httpRequestManger.requestPay(channel, productId, "", indulgeStatus, adId, positionId)

    /** 金币兑换道具卡 */
    suspend fun buyItemCard(cardId: Int): BaseResult<String?> = httpRequestManger.convertCard(cardId)!!

    /**
     * Sends only the card's id. Generic arguments are erased, so the cast to BaseResult<String>
     * checks just the BaseResult class at runtime.
     */
    suspend fun autoUseCard(useCardData: UseCardData): BaseResult<String> =
        httpRequestManger.autoUseCard(useCardData.id) as BaseResult<String>

    /**
     * Also sends only the card's id, but through getUseCardId instead of autoUseCard, so the
     * method the caller picks decides which request runs.
     */
    suspend fun useCardPackage(useCardData: UseCardData): BaseResult<String> = httpRequestManger.getUseCardId(useCardData.id)

    /** 广告位(支付入口)状态 */
    suspend fun getAdvertisingSpaceState(position: Int): BaseResult<PayEntranceAppBean?> =
        httpRequestManger.getPayEntrance(position, userInfoDao.getUserInfo().userType, ChannelManager.getChannel())

    /**
     * The user type is read again on every call, so the list follows whichever user is stored at
     * that moment.
     */
    suspend fun getProductList(productType: Int, firstType: Int): BaseResult<MutableList<ProductData>> =
        httpRequestManger.getProductList2(productType, firstType, userInfoDao.getUserInfo().userType)
            as BaseResult<MutableList<ProductData>>

    /**
     * If the manager returns null, the !! throws NullPointerException to the caller instead of
     * returning null.
     */
    suspend fun getQueueItemCardPayButtonDialogProduct(activeId: Int): BaseResult<AllCardList> =
        httpRequestManger.getCardActiveList(activeId)!!

    /**
     * Each returned card can be passed back to autoUseCard or useCardPackage, which read only its
     * id.
     */
    suspend fun getUserItemCardList(): BaseResult<List<UseCardData>> = httpRequestManger.getUserCardList()

    suspend fun getUserGoldCoin(): BaseResult<String> = httpRequestManger.getUserGoldCoin()

    /**
     * Reads only orderNumber, so a PayDto returned by buyFastQueueItemCard or buyProduct can be
     * passed back unchanged.
     */
    suspend fun queryOrderState(payDto: PayDto): BaseResult<Any> = httpRequestManger.queryOrderState(payDto.orderNumber)

    /**
     * Takes the number directly and calls getOrderStatus, a different request from
     * queryOrderState.
     */
    suspend fun getOrderStatus(orderNumber: String): BaseResult<Any> = httpRequestManger.getOrderStatus(orderNumber)
}

/** The queue view model's factory builds the same repository under this name. */
typealias QueueRepositoryImpl = QueueRepository
