package com.dravovel.mobileirdc.input

import com.timmy.mylibrary.DataChannelClient
import java.nio.ByteBuffer

/**
 * Sends mouse and keyboard input to the remote desktop over the session's data channel, one binary
 * message per event: a type byte (1 mouse, 2 key), the timestamp, then the event's fields. Keys
 * pressed through sendKeys stay held until releaseKeys; resetKeys releases every held key.
 */
class InputSender private constructor() {
    private var dataChannel: DataChannelClient? = null
    private val heldKeys = LinkedHashSet<Byte>()
    private val heldShiftKeys = LinkedHashSet<Byte>()

    fun setDataChannel(dataChannel: DataChannelClient) {
        this.dataChannel = dataChannel
    }

    /** action 1 presses, 0 releases; x and y 0 leave the cursor where it is. */
    fun sendMouseEvent(timestamp: Long, button: Int, action: Int, x: Int, y: Int) {
        send(ByteBuffer.allocate(19).put(MOUSE).putLong(timestamp).put(button.toByte()).put(action.toByte()).putInt(x).putInt(y))
    }

    /** keys and shiftKeys may be null; action 1 presses, 0 releases. */
    fun sendKeyEvent(timestamp: Long, action: Int, keys: ByteArray?, shiftKeys: ByteArray?) {
        val keyBytes = keys ?: ByteArray(0)
        val shiftBytes = shiftKeys ?: ByteArray(0)
        if (action == 1) {
            heldKeys.addAll(keyBytes.toList())
            heldShiftKeys.addAll(shiftBytes.toList())
        } else {
            heldKeys.removeAll(keyBytes.toSet())
            heldShiftKeys.removeAll(shiftBytes.toSet())
        }
        send(
            ByteBuffer.allocate(12 + keyBytes.size + shiftBytes.size).put(KEY).putLong(timestamp).put(action.toByte())
                .put(keyBytes.size.toByte()).put(keyBytes).put(shiftBytes.size.toByte()).put(shiftBytes)
        )
    }

    fun sendKeys(keys: ByteArray) = sendKeyEvent(System.currentTimeMillis(), 1, keys, null)

    fun releaseKeys() {
        if (heldKeys.isNotEmpty()) sendKeyEvent(System.currentTimeMillis(), 0, heldKeys.toByteArray(), null)
    }

    fun resetKeys() {
        if (heldKeys.isNotEmpty() || heldShiftKeys.isNotEmpty()) {
            sendKeyEvent(System.currentTimeMillis(), 0, heldKeys.toByteArray(), heldShiftKeys.toByteArray())
        }
    }

    /** Releases held keys and lets go of the channel at the end of the session. */
    fun release() {
        resetKeys()
        dataChannel = null
    }

    private fun send(buffer: ByteBuffer) {
        dataChannel?.send(buffer.array())
    }

    companion object {
        private const val MOUSE: Byte = 1
        private const val KEY: Byte = 2
        private val instance = InputSender()

        @JvmStatic
        fun getInstance(): InputSender = instance
    }
}
