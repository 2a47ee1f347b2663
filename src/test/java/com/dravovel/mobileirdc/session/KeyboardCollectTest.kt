/*
 * Shares a keyboard on the test backend, signs in and starts a session on a CloudMachineStandIn.
 * It then opens the float's keyboard dialog and taps the collect control on the first row of the
 * network list. Once the backend counts one collector for that name, the test switches to the
 * collected tab and reads the first row's keyboard name.
 */
package com.dravovel.mobileirdc.session

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.session.SessionFlow.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.CloudMachineStandIn

/** Keyboards: a keyboard that another user shared is collected from the choice dialog and then listed under the collected ones. */
@RunWith(RobolectricTestRunner::class)
class KeyboardCollectTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    /**
     * Gives null while the list is absent or its first holder is not yet bound, so callers poll it
     * through settle instead of asserting at once.
     */
    private fun row(root: View, list: Int): View? =
        root.findViewById<RecyclerView>(list)?.findViewHolderForAdapterPosition(0)?.itemView

    @Test
    fun aSharedKeyboardIsCollectedAndListedAsCollected() {
        // Shared before the session starts, so the dialog's network list can include it when it
        // loads.
        TestBackend.server.shareKeyboard(1, "Racer keys", """[{"keyType":0,"scanCode":30,"leftMargin":10,"topMargin":10,"width":10,"height":10}]""")
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val session = SessionFlow.startSession(main, CloudMachineStandIn())
        val root = session.window.decorView
        tap(session.findViewById(R.id.layout_float_view_keyboard))
        TestFlow.settle { row(root, R.id.rv_network_keyboard) != null }
        TestFlow.tap(row(root, R.id.rv_network_keyboard)!!.findViewById<View>(R.id.layout_collect_keyboard))
        // Waiting on the backend's own count rather than on the screen makes sure the collect
        // request has arrived before the tab is switched.
        TestFlow.settle { TestBackend.server.collectors("Racer keys") == 1 }

        // The collected tab lists it (until its list arrives, the list shows its empty view).
        TestFlow.tap(root.findViewById<View>(R.id.item_2))
        // Written as a lambda, so each poll looks the row up again and reads the row bound after
        // the list's data arrives.
        val name = { row(root, R.id.rv_collect_local_keyboard)?.findViewById<TextView>(R.id.tv_keyboard_name)?.text?.toString() }
        TestFlow.settle { name() != null }
        assertEquals("Racer keys", name())
    }
}
