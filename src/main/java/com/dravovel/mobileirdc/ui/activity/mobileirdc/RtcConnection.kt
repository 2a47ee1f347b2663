/*
 * Contract for a video-room call session: connect starts signaling and reports events to the given
 * listener, other calls control audio, renderers and outgoing data, and disconnect ends the
 * session.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.content.Context
import com.timmy.mylibrary.MySurfaceViewRenderer
import org.webrtc.EglBase
import java.math.BigInteger
import java.util.Vector

interface RtcConnection {
    fun connect(context: Context, roomUrl: String, delay: Long, eglBase: EglBase, mode: Int, connectControlHelpListener: ConnectControlHelpListener)

    fun toggleAudioMute()

    fun setAudioEnabled(enable: Boolean)

    fun stopCapture()

    fun releaseRenderers()

    fun onPaused()

    fun setRenderers(handleIds: Vector<BigInteger?>, renderers: Vector<MySurfaceViewRenderer?>)

    fun disconnect()

    /**
     * RtcSession ignores streamOutput and sends only the bytes.
     */
    fun sendDataByText(bytes: ByteArray, streamOutput: Boolean = true)

    fun detachListener()

}
