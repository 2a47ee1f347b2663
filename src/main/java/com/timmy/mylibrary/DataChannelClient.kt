package com.timmy.mylibrary

import com.dravovel.mobileirdc.ui.activity.mobileirdc.RtcConnection

/**
 * The remote desktop session's data channel: messages go out on the session's peer connection.
 * While paused (the scene went to the background) nothing is sent; resume sends again.
 */
class DataChannelClient(private val connection: RtcConnection) {
    @Volatile
    private var paused = false

    fun send(bytes: ByteArray) {
        if (!paused) connection.sendDataByText(bytes, true)
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }
}
