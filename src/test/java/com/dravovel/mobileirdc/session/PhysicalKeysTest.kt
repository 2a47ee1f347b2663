/*
 * Starts a session, notes how many messages the remote has received so far, then dispatches a key
 * down and a key up for A from a keyboard source through the session activity. Only messages after
 * that mark are read. The first one carrying key_0 must hold the usage id, and the last must hold
 * 0 after the release.
 */
package com.dravovel.mobileirdc.session

import android.view.InputDevice
import android.view.KeyEvent
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.session.SessionFlow.sentToRemote
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.DataChannel
import remote.CloudMachineStandIn

/** A USB keyboard's keys are mapped to USB usage ids and sent to the remote while they are held. */
@RunWith(RobolectricTestRunner::class)
class PhysicalKeysTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    /**
     * No event times, no repeat and no meta state, with a keyboard source, so the session's
     * keyboard path handles the event.
     */
    private fun key(action: Int, code: Int, scanCode: Int) =
        KeyEvent(0, 0, action, code, 0, 0, 5, scanCode, 0, InputDevice.SOURCE_KEYBOARD)

    @Test
    fun aKeyboardKeyIsPressedAndReleasedOnTheRemote() {
        val session = SessionFlow.startSession(TestFlow.toMainScreen(), CloudMachineStandIn())
        // The mark keeps messages sent before the press out of every check below.
        val before = DataChannel.receivedByRemote().size
        // A (Linux scan code 30) is USB usage 4.
        session.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 30))
        TestFlow.settle { sentToRemote(before).any { it.has("key_0") } }
        assertEquals(4, sentToRemote(before).first { it.has("key_0") }.get("key_0").asInt)
        session.dispatchKeyEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 30))
        // Waiting for at least two key_0 messages makes sure the release's message has come, not
        // only the press's.
        TestFlow.settle { sentToRemote(before).count { it.has("key_0") } >= 2 }
        assertEquals(0, sentToRemote(before).last { it.has("key_0") }.get("key_0").asInt)
    }
}
