/*
 * Loads preorderable new games of one game type for the locally stored user, fetching from the
 * network and caching a successful reply.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import rxhttp.wrapper.cahce.CacheMode

internal suspend fun CloudGameViewModel.fetchNewGameBookingGames(gameType: Int): List<NewGameBooking> {
    val userInfo = AppDatabase.getInstance().userDao().userInfo()
    // With no stored user, an empty user id is sent.
    return HttpRequestManger.getInstance().getGamePreorderList(
        gameType,
        userInfo?.userId ?: "",
        CacheMode.NETWORK_SUCCESS_WRITE_CACHE,
        UserPayStatus.getUserType(userInfo)
    ).data
}
