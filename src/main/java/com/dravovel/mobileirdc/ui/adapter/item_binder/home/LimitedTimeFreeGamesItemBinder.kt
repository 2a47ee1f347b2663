/*
 * Shows a "限时免费" list of limited-time free games through the shared booking-list binder, with the
 * same item decoration as new-game bookings. The list is fed from the data's banner entries.
 * PlayerListener reacts to logger callbacks by showing or hiding a video player's volume switch.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import app.callback.NoOpLogger
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.data.model.entity.LimitedTimeFreeGamesData
import com.dravovel.mobileirdc.ui.view.GameNewGameBookingVideoPlayer

/**
 * 限时免费模块：与新游预约同样的列表
 */
class LimitedTimeFreeGamesItemBinder(listener: Listener) :
    NewGameBookingListBinder<LimitedTimeFreeGamesData>(listener, "限时免费", CloudGameNewGameBookingItemDecoration()) {

    interface Listener : CloudGameNewGameBookingItemBinder.Listener

    /**
     * The base binder gets its rows from bannerDataList.
     */
    override fun bookings(data: LimitedTimeFreeGamesData) = data.bannerDataList

    class PlayerListener(private val player: GameNewGameBookingVideoPlayer) : NoOpLogger() {
        /**
         * Debug callbacks show the volume switch and turn it on.
         */
        override fun logDebug(url: String?, vararg objects: Any) {
            super.logDebug(url, *objects)
            player.volumeSwitchStatusVisibility = View.VISIBLE
            player.volumeSwitchStatus = true
            player.volumeSwitch = true
        }

        /**
         * Does not call super; it logs the url and then each vararg element on its own line.
         */
        override fun logError(url: String?, vararg objects: Any) {
            LogUtils.d("onClickStartIcon: $url objects: $objects")
            (0.until(objects.count())).forEach {
                LogUtils.d("any: ${objects[it]}")
            }
        }

        /**
         * Hides the switch but leaves volumeSwitchStatus and volumeSwitch as they were.
         */
        override fun logException(url: String?, vararg objects: Any) {
            super.logException(url, *objects)
            player.volumeSwitchStatusVisibility = View.GONE
        }
    }
}
