package com.dravovel.mobileirdc.session

import android.view.View
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import data.db.CurrentConnectConfigCopy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.CloudMachineStandIn

/** The cloud machine drops off: the session ends, and the main screen offers to reconnect, which asks for the machine again. */
@RunWith(RobolectricTestRunner::class)
class ReconnectTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    private fun shownText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { shownText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aDroppedConnectionEndsTheSessionAndItsReconnectAsksForTheMachine() {
        val main = TestFlow.toMainScreen()
        val machine = CloudMachineStandIn()
        // A machine from the cloud PC list, which the dispatch center hands out.
        val config = CurrentConnectConfigCopy().apply { platformType = PlatformType.DIS_PATCH_CENTER }
        val session = SessionFlow.startSession(main, machine, config)
        machine.drop()
        // The session notices the lost connection and ends with the code of a dropped connection.
        TestFlow.settle { session.isFinishing }
        assertEquals(996, shadowOf(session).resultCode)

        // The main screen gets that result and offers to reconnect.
        shadowOf(main).receiveResult(session.intent, shadowOf(session).resultCode, shadowOf(session).resultIntent)
        val root = main.window.decorView
        TestFlow.tapWhenShown(root, R.id.btn_reconnect)
        // Reconnecting shows its loading while it asks for the machine again.
        val connecting = main.getString(R.string.get_cloud_game_connecting)
        TestFlow.settle { shownText(root, connecting) }
        assertTrue(shownText(root, connecting))
    }
}
