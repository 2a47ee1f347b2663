package com.dravovel.mobileirdc.session

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.session.SessionFlow.messagesToRemote
import com.dravovel.mobileirdc.session.SessionFlow.tap
import com.dravovel.mobileirdc.ui.view.jview.HandleView
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleButtonView
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleStickView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.DataChannel
import remote.CloudMachineStandIn

/** The virtual gamepad chosen from the float's keyboards, and a physical gamepad's button, reach the remote as gamepad buttons. */
@RunWith(RobolectricTestRunner::class)
class GamepadTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    /** The button flags (BUTTON_A is 4096) of the gamepad key messages that the remote received from [from] on. */
    private fun gamepadKeysPressed(from: Int) =
        messagesToRemote(from).filter { it.get("type")?.asString == "gamepadkey" && it.get("down").asBoolean }.map { it.get("key").asInt }

    @Test
    fun virtualAndPhysicalGamepadButtonAReachTheRemote() {
        // A gamepad layout shared in the first category: one button with scan code 25, the gamepad's A.
        TestBackend.server.shareKeyboard(1, "Pad (手柄)", """[{"keyType":1,"scanCode":25,"leftMargin":10,"topMargin":10,"width":10,"height":10}]""")
        val session = SessionFlow.startSession(TestFlow.toMainScreen(), CloudMachineStandIn())
        val root = session.window.decorView
        tap(session.findViewById(R.id.layout_float_view_keyboard))
        TestFlow.settle { root.findViewById<RecyclerView>(R.id.rv_network_keyboard)?.findViewHolderForAdapterPosition(0) != null }
        TestFlow.tap(root.findViewById<RecyclerView>(R.id.rv_network_keyboard).findViewHolderForAdapterPosition(0)!!.itemView)
        TestFlow.tap(root.findViewById<View>(R.id.btn_use_keyboard))
        TestFlow.settle { session.getFragment()!!.handleLayout.isShown }

        // Its button pressed: the remote gets button A down.
        val before = DataChannel.receivedByRemote().size
        val button = TestFlow.first<HandleButtonView>(session.getFragment()!!.handleLayout)!!
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        TestFlow.settle { gamepadKeysPressed(before).isNotEmpty() }
        assertEquals(listOf(4096), gamepadKeysPressed(before))

        // A physical gamepad whose buttons come as a keyboard's (GamepadEventHandler takes only gamepad sources): its A goes as the virtual pad's A.
        val fromKeys = DataChannel.receivedByRemote().size
        session.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 0, 0, 5, 304, 0, InputDevice.SOURCE_KEYBOARD))
        TestFlow.settle { gamepadKeysPressed(fromKeys).isNotEmpty() }
        assertEquals(listOf(4096), gamepadKeysPressed(fromKeys))
    }

    @Test
    fun virtualStickPushedSidewaysMovesTheRemoteStick() {
        // A gamepad layout with one stick (keyType 2), chosen from the float's keyboards.
        TestBackend.server.shareKeyboard(1, "Pad (手柄)", """[{"keyType":2,"scanCode":0,"leftMargin":10,"topMargin":10,"width":20,"height":20}]""")
        val session = SessionFlow.startSession(TestFlow.toMainScreen(), CloudMachineStandIn())
        val root = session.window.decorView
        tap(session.findViewById(R.id.layout_float_view_keyboard))
        // The backend keeps what earlier tests shared, so this layout is the list's last.
        val last = { root.findViewById<RecyclerView>(R.id.rv_network_keyboard)?.let { it.findViewHolderForAdapterPosition(it.adapter!!.itemCount - 1) } }
        TestFlow.settle { last() != null }
        TestFlow.tap(last()!!.itemView)
        TestFlow.tap(root.findViewById<View>(R.id.btn_use_keyboard))
        TestFlow.settle { session.getFragment()!!.handleLayout.isShown }
        val pad = TestFlow.first<HandleView>(session.getFragment()!!.handleLayout)!!
        TestFlow.settle { TestFlow.first<HandleStickView>(pad)?.let { TestFlow.visible(it) } == true }
        val stick = TestFlow.first<HandleStickView>(pad)!!
        // Drawn once, as the screen shows it: the stick finds its centre when it draws.
        pad.draw(Canvas(Bitmap.createBitmap(pad.width, pad.height, Bitmap.Config.ARGB_8888)))

        // A finger on the stick's centre, then straight to the right: only the x axis changes.
        val from = DataChannel.receivedByRemote().size
        val x = stick.left + stick.width / 2f
        val y = stick.top + stick.height / 2f
        val now = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + stick.width / 4f, y, 0))
        val axes = { messagesToRemote(from).filter { it.get("type")?.asString == "axisleft" } }
        TestFlow.settle { axes().any { it.get("x").asInt > 0 } }
        assertEquals(0, axes().last().get("y").asInt)
        assertTrue(axes().last().get("x").asInt > 0)
    }
}
