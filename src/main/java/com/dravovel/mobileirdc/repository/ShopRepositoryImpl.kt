/*
 * Forwards shop, card top-up, payment and order-status requests to HttpRequestManger as suspend
 * calls and returns its BaseResult unchanged. getProduct, getPayEntrance and signManager first
 * read the stored user's userType from UserInfoDao and pass it along. The last two also add the
 * current channel from ChannelManager. Apart from the two injected collaborators no state is kept,
 * so calls are independent and can come in any order from a coroutine.
 */
package com.dravovel.mobileirdc.repository

import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.dao.UserInfoDao
import com.dravovel.mobileirdc.data.model.bean.AllCardList
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.SignManagerBean
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 购物/支付仓库实现类
 * 处理商品、支付、充值相关的网络请求
 */
class ShopRepositoryImpl(
    private val httpRequestManger: HttpRequestManger,
    private val userInfoDao: UserInfoDao
) : ShopRepository {

    /**
     * 获取用户金币
     */
    suspend fun fetchGold(): BaseResult<String> {
        return httpRequestManger.getUserGoldCoin()
    }

    /**
     * 请求支付
     */
    suspend fun requestPay(
        channel: String,
        productId: Int,
        indulgeStatus: Int,
        adId: Int,
        positionId: Int
    ): BaseResult<PayDto> {
        // The third argument is always an empty string, whatever the caller passes.
        return httpRequestManger.requestPay(
            channel,
            productId,
            "",
            indulgeStatus,
            adId,
            positionId
        )
    }

    /**
     * 提交卡充值支付
     */
    suspend fun submitCardPay(
        channel: String,
        itemCardId: Int,
        cardCount: Int,
        inputMoney: Double,
        indulgeStatus: Int,
        adId: Int,
        positionId: Int
    ): BaseResult<PayDto> {
        // Unlike requestPay, this sends a card id, a count and a Double amount instead of a
        // product id.
        return httpRequestManger.submitPay(
            channel,
            itemCardId,
            cardCount,
            inputMoney,
            indulgeStatus,
            adId,
            positionId
        )
    }

    /**
     * 获取卡活动列表
     */
    suspend fun getCardActiveList(activeId: Int): BaseResult<AllCardList> {
        return httpRequestManger.getCardActiveList(activeId)
    }

    /**
     * 获取卡列表
     */
    suspend fun getCardList(productId: String): BaseResult<AllCardList> {
        return httpRequestManger.getCardList(productId)
    }

    /**
     * 获取产品列表
     */
    suspend fun getProduct(productType: Int, firstType: Int): BaseResult<List<ProductData>> {
        // The user record is read on every call rather than cached, so a changed userType takes
        // effect on the next request. The result is dereferenced without a null check.
        val userType = userInfoDao.getUserInfo().userType
        return httpRequestManger.getProduct(productType, firstType, userType)
    }

    /**
     * 获取支付入口
     */
    suspend fun getPayEntrance(advertisingPosition: Int): BaseResult<PayEntranceAppBean> {
        val userType = userInfoDao.getUserInfo().userType
        // The channel is looked up at call time and sent together with the user type and ad
        // position.
        return httpRequestManger.getPayEntrance(advertisingPosition, userType, ChannelManager.getChannel())
    }

    /**
     * 获取签名管理信息
     */
    suspend fun signManager(advertisingSpacePosition: Int): BaseResult<SignManagerBean> {
        val userType = userInfoDao.getUserInfo().userType
        // This uses the same userType-plus-channel pattern as getPayEntrance, but calls the
        // channel-aware sign-manager endpoint.
        return httpRequestManger.signManagerWithChannel(advertisingSpacePosition, userType, ChannelManager.getChannel())
    }

    /**
     * 获取用户卡列表
     */
    suspend fun getUserCardList(): BaseResult<List<UseCardData>> {
        return httpRequestManger.getUserCardList()
    }

    /**
     * 查询订单状态
     */
    suspend fun getOrderStatus(orderNumber: String): BaseResult<Any> {
        // The body is typed Any, so callers must interpret the returned data themselves.
        return httpRequestManger.getOrderStatus(orderNumber)
    }
}
