package com.dravovel.mobileirdc.session

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import java.util.Base64
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.DataChannel
import remote.CloudMachineStandIn

/** The remote session: connecting, the video and a tap. */
@RunWith(RobolectricTestRunner::class)
class RemoteSessionTest {
    private val machine = CloudMachineStandIn()

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun sessionConnectsShowsTheVideoAndSendsATapAsAClick() {
        // The offer goes to the machine, its answer starts the stream: the loading views give way to the video.
        val session = SessionFlow.startSession(TestFlow.toMainScreen(), machine)
        assertEquals(listOf("join", "sdp"), machine.received().filter { it == "join" || it == "sdp" })
        assertNull(session.findViewById<View>(R.id.loading_image))
        val video = session.findViewById<View>(R.id.surface_view_renderer)
        val sentBefore = DataChannel.receivedByRemote().size
        val now = SystemClock.uptimeMillis()
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40f, 30f, 0))
        video.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40f, 30f, 0))
        // A press and a release of the left button where the finger landed.
        TestFlow.settle { DataChannel.receivedByRemote().size >= sentBefore + 2 }
        DataChannel.printReceivedByRemote()
        val press = JsonParser.parseString(String(Base64.getDecoder().decode(DataChannel.receivedByRemote()[sentBefore]))).asJsonObject.getAsJsonObject("body")
        assertTrue(press.get("is_left_keydown").asBoolean)
        assertEquals(40, press.get("pos_x").asInt)
    }
}
