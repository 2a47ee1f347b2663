package com.dravovel.mobileirdc.repository

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.dao.UserInfoDao
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.DialogCommonBean
import com.dravovel.mobileirdc.data.model.bean.GameCommentAllBean
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.CoroutineScope

/**
 * 应用仓库: the user info, set meals, common dialogs, feedback and comments of the app view model,
 * through the HTTP manager; the user type comes from the stored user info.
 */
class AppRepository(
    private val httpRequestManger: HttpRequestManger = HttpRequestManger.getInstance(),
    private val userInfoDao: UserInfoDao = AppDatabase.getInstance().userInfoDao()
) {

    /** Fetches the user info and stores it as the current user. */
    suspend fun getUserInfo(): UserInfoData = httpRequestManger.getUserInfoData().also { userInfoDao.insert(it) }

    suspend fun getFeedBackList(starNum: Int, scope: CoroutineScope): BaseResult<MutableList<GameFeedBackBean>>? =
        httpRequestManger.getFeedbackConfigList(starNum)

    suspend fun queryAppSetMeal(type: Int, firstType: Int): BaseResult<MutableList<PaySetMealBean>> =
        httpRequestManger.getProductList3(type, firstType, userType())

    suspend fun queryDialogCommonSetMeal(bounceId: Int, connectId: Int): BaseResult<DialogCommonBean> =
        httpRequestManger.getBounce(bounceId, userType())

    suspend fun queryDialogCommonSetMeal(bounceId: Int, success: Boolean, connectId: String): BaseResult<DialogCommonBean> =
        httpRequestManger.getBounce(bounceId, userType())

    /** The first page of a game's comments. */
    suspend fun getGameCommentAll(gameId: Int): GameCommentAllBean = httpRequestManger.getGameCommentList(gameId, 0, 1).data

    private fun userType() = userInfoDao.getUserInfoOnce()?.userType ?: 0
}
