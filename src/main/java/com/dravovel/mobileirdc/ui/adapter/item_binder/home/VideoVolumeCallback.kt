/*
 * Keeps a GameNewGameBookingVideoPlayer's volume switch in step with callbacks from OooO0OO_2:
 * OooOo0 shows the switch and turns it on, OooOoOO only logs the url and each extra argument
 * without calling the parent, and Oooo0oo hides the switch.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.ui.view.GameNewGameBookingVideoPlayer
import app.callback.OooO0OO_2

class VideoVolumeCallback(
    private val player: GameNewGameBookingVideoPlayer
): OooO0OO_2() {
    override fun OooOo0(url: String?, vararg objects: Any) {
        super.OooOo0(url, *objects)
        player.setVolumeSwitchStatusVisibility(View.VISIBLE)
        player.setVolumeSwitchStatus(true)
        player.setVolumeSwitch(true)
    }

    override fun OooOoOO(url: String?, vararg objects: Any) {
        // Logs the array object itself; the loop below logs each element separately.
        LogUtils.d("onClickStartIcon: $url objects: $objects")
        for(any in objects) {
            LogUtils.d("any: $any")
        }
    }
    override fun Oooo0oo(url: String?, vararg objects: Any?) {
        super.Oooo0oo(url, *objects)
        player.setVolumeSwitchStatusVisibility(View.GONE)
    }

}
