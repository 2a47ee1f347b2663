/*
 * Turns logger callbacks into volume-control changes on one player. A debug call shows the
 * player's volume switch and turns it on, and an exception call hides it. An error call only
 * writes the url and each argument to LogUtils.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import app.callback.NoOpLogger
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.ui.view.GameNewGameBookingVideoPlayer

/**
 * 预约游戏视频播放事件监听
 *
 */
class VideoPlayerListener(private val player: GameNewGameBookingVideoPlayer) : NoOpLogger() {

    override fun logDebug(url: String?, vararg objects: Any?) {
        super.logDebug(url, *objects)
        player.setVolumeSwitchStatusVisibility(View.VISIBLE)
        player.setVolumeSwitchStatus(true)
        player.setVolumeSwitch(true)
    }

    override fun logException(url: String?, vararg objects: Any?) {
        super.logException(url, *objects)
        player.setVolumeSwitchStatusVisibility(View.GONE)
    }

    override fun logError(url: String?, vararg objects: Any?) {
        // Interpolating $objects prints the array reference, not its contents, so the loop below
        // logs each element separately.
        LogUtils.d("onClickStartIcon: $url objects: $objects")
        for (o in objects.indices) {
            LogUtils.d("any: " + objects[o])
        }
    }
}
