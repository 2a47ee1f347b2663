package com.dravovel.mobileirdc.session

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import data.db.CurrentConnectConfigCopy
import org.webrtc.DataChannel
import remote.CloudMachineStandIn
import java.util.Base64
import org.junit.Assert.assertTrue

/** The way into the remote session that the session tests share. */
object SessionFlow {
    /**
     * Not by the queue's path: MobileirdcActivity is handed the created session through the app's own starter,
     * as BaseActivity does; returns once the video shows.
     */
    fun startSession(main: MainActivity, machine: CloudMachineStandIn, config: CurrentConnectConfigCopy = CurrentConnectConfigCopy()): MobileirdcActivity {
        val address = machine.start()
        // What the cloud PC path stores before it launches the session.
        AppDatabase.getInstance().currentConnectConfigDao().insert(config)
        MobileirdcActivity.startActivityForResult(main, CreateSessionCBEvent(1, 0, 0, address, "7"))
        val session = TestFlow.follow(main, MobileirdcActivity::class.java)
        TestFlow.settle { session.findViewById<View>(R.id.loading_image) == null }
        return session
    }

    /** A short press and release, as a finger taps (the float's buttons count these as clicks). */
    fun tap(view: View) {
        TestFlow.settle { TestFlow.visible(view) }
        assertTrue("not visible to a user: $view", TestFlow.visible(view))
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** The messages that the remote received on the data channel from index [from] on. */
    fun messagesToRemote(from: Int = 0): List<JsonObject> = DataChannel.receivedByRemote().drop(from).map {
        JsonParser.parseString(String(Base64.getDecoder().decode(it))).asJsonObject
    }

    /** The bodies of those messages (the gamepad's key messages have none). */
    fun sentToRemote(from: Int = 0): List<JsonObject> = messagesToRemote(from).mapNotNull { it.getAsJsonObject("body") }
}
