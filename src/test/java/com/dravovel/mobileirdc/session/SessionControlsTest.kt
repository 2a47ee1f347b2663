package com.dravovel.mobileirdc.session

import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.session.SessionFlow.sentToRemote
import com.dravovel.mobileirdc.session.SessionFlow.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.webrtc.DataChannel
import remote.CloudMachineStandIn

/** The rest of the remote session: a mouse's buttons, the settings panel, leaving the machine and its evaluation. */
@RunWith(RobolectricTestRunner::class)
class SessionControlsTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun mouseAndSettingsReachTheRemoteAndLeavingSettlesTheSession() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val session = SessionFlow.startSession(main, CloudMachineStandIn())
        // A mouse's right button comes as BACK with scan code 273: it is pressed on the remote.
        val before = DataChannel.receivedByRemote().size
        session.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0, 0, 3, 273, 0, InputDevice.SOURCE_MOUSE))
        TestFlow.settle { sentToRemote(before).isNotEmpty() }
        assertTrue(sentToRemote(before).last().get("is_right_keydown").asBoolean)

        // The float's setting button opens the settings panel over the session.
        tap(session.findViewById(R.id.layout_setting))
        TestFlow.settle { session.getFragment()!!.childFragmentManager.findFragmentByTag("OperationSettingsDialog") != null }
        val settings = session.getFragment()!!.childFragmentManager.findFragmentByTag("OperationSettingsDialog") as DialogFragment
        settings.dismiss()

        // Back on the float (opened again by its button) leaves the machine: the settlement dialog's confirm ends the session with its code.
        tap(session.findViewById(R.id.control_button))
        tap(session.findViewById(R.id.layout_back))
        TestFlow.settle { session.supportFragmentManager.findFragmentByTag("OffMachineSettlementDialog")?.view != null }
        val settlement = session.supportFragmentManager.findFragmentByTag("OffMachineSettlementDialog") as DialogFragment
        TestFlow.tap(settlement.requireView().findViewById<View>(R.id.confirm))
        TestFlow.settle { session.isFinishing }
        assertTrue(session.isFinishing)
        assertEquals(992, shadowOf(session).resultCode)
        assertNotNull(shadowOf(session).resultIntent)

        // Back on the main screen the short session is asked for its evaluation; the user gives five stars and sends it.
        shadowOf(main).receiveResult(session.intent, shadowOf(session).resultCode, shadowOf(session).resultIntent)
        val home = main.window.decorView
        TestFlow.settle { home.findViewById<ViewGroup>(R.id.dialog_use_ratingbar) != null }
        TestFlow.tap(home.findViewById<ViewGroup>(R.id.dialog_use_ratingbar).getChildAt(4))
        TestFlow.tapWhenShown(home, R.id.btn_submit)
        TestFlow.settle { TestBackend.server.feedbacks().isNotEmpty() }
        assertEquals(5, TestBackend.server.feedbacks().single().get("appraise_score").asInt)
        TestFlow.settle { home.findViewById<View>(R.id.btn_submit) == null }
        assertNull(home.findViewById<View>(R.id.btn_submit))
    }
}
