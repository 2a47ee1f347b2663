package com.dravovel.mobileirdc.session

import android.app.Activity
import android.app.ActivityManager
import backend.DispatchStandIn
import backend.ServerRoomStandIn
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask

/** The cloud machine that the queue handed over drops off: the session ends, and the main screen's reconnect asks the backend for the machine that the user holds and runs the session on it again. */
@RunWith(RobolectricTestRunner::class)
class ReconnectTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun aDroppedSessionsReconnectFindsTheMachineTheUserHolds() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        TestFlow.queueForACloudPc(main)
        // The dispatch stand-in frees a machine 10 s on; a loaded machine takes longer to hand it over.
        val session = TestFlow.follow(main, MobileirdcActivity::class.java, seconds = 30)
        showsOnTop(session)
        val machine = ServerRoomStandIn.lastMachine()
        TestFlow.settle { "join" in ServerRoomStandIn.machine(machine).received() }
        ServerRoomStandIn.machine(machine).drop()
        // The session notices the lost connection and ends with the code of a dropped connection.
        TestFlow.settle { session.isFinishing }
        assertEquals(996, shadowOf(session).resultCode)
        showsOnTop(main)

        // The main screen gets that result and offers to reconnect; the backend reports the room of
        // the machine that the user holds, and the app stores it to connect to again.
        shadowOf(main).receiveResult(session.intent, shadowOf(session).resultCode, shadowOf(session).resultIntent)
        TestFlow.tapWhenShown(main.window.decorView, R.id.btn_reconnect)
        val held = DispatchStandIn.heldRoom(AppDatabase.getInstance().userInfoDao().getUserInfoOnce()!!.userId)!!
        val stored = { AppDatabase.getInstance().currentConnectConfigCopyDao().getCurrentConnect() }
        TestFlow.settle { stored()?.isReconnect == true }
        assertEquals(PlatformType.BUKA_CLOUD_PC, stored()?.platformType)
        assertEquals(held.get("id").asInt, stored()?.serverRoomId)
        assertNotEquals(main.getString(R.string.reconnect_failed_on_devices_error), TestFlow.toast())

        // The rooms' server closed the room connection when its machine dropped, so the main screen
        // connects again with the stored config; the rooms' server hands the held machine back and
        // the session runs on it once more.
        TestFlow.follow(main, MobileirdcActivity::class.java)
        assertEquals(machine, ServerRoomStandIn.lastMachine())
        val joins = { ServerRoomStandIn.machine(machine).received().count { it == "join" } }
        TestFlow.settle { joins() > 1 }
        assertTrue(joins() > 1)
    }

    /** The system reports [activity] as the app task's top activity, as it does while it shows. */
    private fun showsOnTop(activity: Activity) {
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = activity.componentName })
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
    }
}
