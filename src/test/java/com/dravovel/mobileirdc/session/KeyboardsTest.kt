package com.dravovel.mobileirdc.session

import android.view.View
import android.widget.EditText
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.session.SessionFlow.tap
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.CloudMachineStandIn

/** Keyboards: the float's keyboard button, a new custom keyboard, saved and uploaded for others to choose. */
@RunWith(RobolectricTestRunner::class)
class KeyboardsTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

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
        // An empty board is not saved: the mouse panel's left button goes on it first.
        TestFlow.tap(root.findViewById<View>(R.id.v_custom_vkey_mouse))
        TestFlow.tap(root.findViewById<View>(R.id.ll_custom_vkey_add_mouse_left))
        TestFlow.tap(root.findViewById<View>(R.id.v_custom_vkey_save))
        TestFlow.settle { root.findViewById<View>(R.id.tv_upload)?.isShown == true }
        root.findViewById<EditText>(R.id.edit_keyboard_name).setText("My keys")
        TestFlow.tap(root.findViewById<View>(R.id.tv_upload))
        TestFlow.settle { "My keys" in TestBackend.server.sharedKeyboardNames() }
        assertTrue("My keys" in TestBackend.server.sharedKeyboardNames())
    }
}
