/*
 * Submits a new-game preorder for the current user and publishes the game id to the booking status
 * LiveData when it succeeds.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 预约新游
 */
internal suspend fun CloudGameViewModel.postNewGameBooking(item: NewGameBooking) {
    val userId = AppDatabase.getInstance().userDao().currentUser().userId
    val gameBooking =
        HttpRequestManger.getInstance().submitGamePreorder(item.gameId, item.name, userId, item.gamePreorderId, userId, "0")

    // Any other response code leaves the booking status unchanged.
    if (gameBooking.code == 0) {
        getBookingStatusLiveData().setValue(item.gameId)
    }
}
