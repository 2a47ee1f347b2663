package com.dravovel.mobileirdc.session

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.session.SessionFlow.tap
import com.dravovel.mobileirdc.ui.view.jview.RockerView
import com.dravovel.mobileirdc.ui.view.jview.RoundView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.CloudMachineStandIn

/** Keyboards: the float's keyboard button, a new custom keyboard, saved and uploaded for others to choose; the played keyboard opened for editing. */
@RunWith(RobolectricTestRunner::class)
class KeyboardsTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    private fun rect(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** A finger on the screen: down at [view]'s middle, up [dx], [dy] further; the window hands it to whatever lies on top there. */
    private fun touch(root: View, view: View, dx: Float = 0f, dy: Float = 0f) {
        TestFlow.settle { TestFlow.visible(view) }
        val r = rect(view)
        val x = r.exactCenterX()
        val y = r.exactCenterY()
        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        if (dx != 0f || dy != 0f) root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        TestFlow.settle { true }
    }

    /** The view [id] in [v]'s tree that shows (the played keyboard holds hidden copies of the bars). */
    private fun shown(v: View, id: Int): View? = if (v.id == id && v.isShown) v
        else (v as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shown(group.getChildAt(it), id) } }

    @Test
    fun aNewCustomKeyboardIsSavedAndUploaded() {
        val main = TestFlow.toMainScreen()
        // Uploading is open to the accounts that share keyboards.
        TestFlow.signIn(main, "10000000000")
        val session = SessionFlow.startSession(main, CloudMachineStandIn())
        val root = session.window.decorView
        tap(session.findViewById(R.id.layout_float_view_keyboard))
        TestFlow.settle { root.findViewById<View>(R.id.btn_create_keyboard) != null }
        TestFlow.tap(root.findViewById<View>(R.id.btn_create_keyboard))
        TestFlow.settle { root.findViewById<View>(R.id.v_custom_vkey_save)?.isShown == true }
        // The mouse panel's left button goes on the board, the user drags it aside, then a WASD stick goes on.
        val board = root.findViewById<ViewGroup>(R.id.fl_custom_vkey_container)
        touch(root, root.findViewById(R.id.v_custom_vkey_mouse))
        touch(root, root.findViewById(R.id.ll_custom_vkey_add_mouse_left))
        TestFlow.settle { board.childCount == 1 && board.getChildAt(0).width > 0 }
        touch(root, board.getChildAt(0), -400f, 500f)
        touch(root, root.findViewById(R.id.v_custom_vkey_shake))
        touch(root, root.findViewById(R.id.ll_custom_vkey_add_shake_wasd))
        TestFlow.settle { board.childCount == 2 && board.getChildAt(1).width > 0 }
        // Nothing lies over the new stick: the user's finger moves it too.
        val placed = rect(board.getChildAt(1))
        touch(root, board.getChildAt(1), -300f, 900f)
        assertNotEquals(placed, rect(board.getChildAt(1)))
        assertFalse("the keys lie on one spot", Rect.intersects(rect(board.getChildAt(0)), rect(board.getChildAt(1))))
        touch(root, root.findViewById(R.id.v_custom_vkey_save))
        TestFlow.settle { root.findViewById<View>(R.id.tv_upload)?.isShown == true }
        root.findViewById<EditText>(R.id.edit_keyboard_name).setText("My keys")
        touch(root, root.findViewById(R.id.tv_upload))
        TestFlow.settle { "My keys" in TestBackend.server.sharedKeyboardNames() }
        assertTrue("My keys" in TestBackend.server.sharedKeyboardNames())

        // Saved, the keyboard is played: both keys where the user put them, and no editing bar over them.
        touch(root, root.findViewById(R.id.tv_define))
        val play = root.findViewById<ViewGroup>(R.id.fl_vkey_container)
        TestFlow.settle { TestFlow.first<RockerView>(play)?.isShown == true }
        val key = TestFlow.first<RoundView>(play)
        val stick = TestFlow.first<RockerView>(play)
        assertNotNull(key)
        assertNotNull(stick)
        assertFalse(Rect.intersects(rect(key!!), rect(stick!!)))
        assertTrue(listOf(R.id.ll_vkey_cons, R.id.ll_vkey_config_cons, R.id.ll_vkey_choose).none { play.findViewById<View>(it).isShown })
    }

    @Test
    fun thePlayedKeyboardOpensWithItsKeyOnTheEditBoard() {
        TestBackend.server.shareKeyboard(1, "One key", """[{"keyType":1,"scanCode":30,"leftMargin":10,"topMargin":10,"width":10,"height":10}]""")
        val session = SessionFlow.startSession(TestFlow.toMainScreen(), CloudMachineStandIn())
        val root = session.window.decorView
        tap(session.findViewById(R.id.layout_float_view_keyboard))
        // Keyboards that other tests shared may stand before it in the list.
        val list = { root.findViewById<RecyclerView>(R.id.rv_network_keyboard) }
        val row = { list()?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { TestFlow.withText(it, "One key") != null } } }
        TestFlow.settle { row() != null }
        TestFlow.tap(row()!!)
        TestFlow.tap(root.findViewById<View>(R.id.btn_use_keyboard))
        TestFlow.settle { TestFlow.first<RoundView>(root.findViewById(R.id.fl_vkey_container))?.isShown == true }
        // The bar's icon opens it; its Edit button opens the edit board with the played key on it.
        touch(root, shown(root, R.id.menu_layout_vkey_cons_state)!!)
        val edit = { TestFlow.withText(root, session.getString(R.string.sp_vkey_edit)) }
        TestFlow.settle { edit() != null }
        touch(root, edit()!!)
        val board = root.findViewById<ViewGroup>(R.id.fl_custom_vkey_container)
        TestFlow.settle { board.isShown && board.childCount > 0 }
        assertEquals("keys on the edit board", 1, board.childCount)
    }
}
