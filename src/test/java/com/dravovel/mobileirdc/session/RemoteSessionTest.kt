package com.dravovel.mobileirdc.session

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import data.db.CurrentConnectConfigCopy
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

/**
 * The remote session. The queue's path to it (helper "cloudpc") is not runnable yet, so the test hands
 * MobileirdcActivity the created session through the app's own starter, as BaseActivity does.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteSessionTest {
    private val machine = CloudMachineStandIn()

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    private fun startSession(): MobileirdcActivity {
        val main = TestFlow.toMainScreen()
        val address = machine.start()
        // What the cloud PC path stores before it launches the session.
        AppDatabase.getInstance().currentConnectConfigDao().insert(CurrentConnectConfigCopy())
        MobileirdcActivity.startActivityForResult(main, CreateSessionCBEvent(1, 0, 0, address, "7"))
        return TestFlow.follow(main, MobileirdcActivity::class.java)
    }

    @Test
    fun sessionConnectsShowsTheVideoAndSendsATapAsAClick() {
        val session = startSession()
        // The offer goes to the machine, its answer starts the stream: the loading views give way to the video.
        TestFlow.settle { session.findViewById<View>(R.id.loading_image) == null }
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
