package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import app.callback.NoOpLogger
import com.blankj.utilcode.util.o0000O00_2
import com.dravovel.mobileirdc.ui.view.GameNewGameBookingVideoPlayer

class LimitedTimeFreeGamesItemBinder {

    /**
     * Drives the player's volume switch from logger callbacks: logDebug shows it and turns it on,
     * logException hides it again.
     */
    class PlayerListener(private val player: GameNewGameBookingVideoPlayer) : NoOpLogger() {
        override fun logDebug(url: String?, vararg objects: Any) {
            super.logDebug(url, *objects)
            player.volumeSwitchStatusVisibility = View.VISIBLE
            player.volumeSwitchStatus = true
            player.volumeSwitch = true
        }

        override fun logError(url: String?, vararg objects: Any) {
            o0000O00_2.Oooo000("onClickStartIcon: $url objects: $objects")
            (0.until(objects.count())).forEach {
                o0000O00_2.Oooo000("any: ${objects[it]}")
            }
        }

        override fun logException(url: String?, vararg objects: Any) {
            super.logException(url, *objects)
            player.volumeSwitchStatusVisibility = View.GONE
        }
    }
}
