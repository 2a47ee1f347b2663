package com.dravovel.mobileirdc.cloudpc

import backend.ServerRoomStandIn
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** When a machine frees up, the queue hands over: the session starts on the machine that the rooms' server created the desktop on. */
@RunWith(RobolectricTestRunner::class)
class QueueHandOverTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun readyMachineStartsTheSession() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        TestFlow.queueForACloudPc(main)
        // The dispatch center frees a machine after a while; the app logs in to its room and has a desktop created.
        TestFlow.settle(30) { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).peekNextStartedActivity()!!
        assertEquals(MobileirdcActivity::class.java.name, intent.component!!.className)
        val session = Gson().fromJson(intent.getStringExtra("session"), CreateSessionCBEvent::class.java)
        val machine = ServerRoomStandIn.lastMachine()
        assertEquals(machine, session.uri)

        // The session joins that machine's room.
        TestFlow.follow(main, MobileirdcActivity::class.java)
        TestFlow.settle { "join" in ServerRoomStandIn.machine(machine).received() }
        assertTrue("join" in ServerRoomStandIn.machine(machine).received())
    }
}
