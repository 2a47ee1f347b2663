package com.dravovel.mobileirdc.cloudpc

import android.view.View
import android.widget.TextView
import backend.DispatchStandIn
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Queueing for a cloud PC: the dispatch center places the user, the queue dialog shows the place, cancel leaves the line
 * and closes the dialog; 立即开玩 then queues again, and a freed machine hands over to the session.
 */
@RunWith(RobolectricTestRunner::class)
class QueueTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun queueForACloudPcAndCancel() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        TestFlow.queueForACloudPc(main)
        val root = main.window.decorView
        assertEquals(main.getString(R.string.queue_position, 1), root.findViewById<TextView>(R.id.queue_status).text.toString())
        assertEquals(1, DispatchStandIn.waiting())

        TestFlow.tap(root.findViewById(R.id.queue_cancel))
        TestFlow.tapWhenShown(root, R.id.btn_no_cancel_queue)
        TestFlow.settle { DispatchStandIn.waiting() == 0 && root.findViewById<View>(R.id.queue_status)?.isShown != true }
        assertEquals(0, DispatchStandIn.waiting())
        // The queue dialog is gone with the place in the line.
        assertEquals(null, root.findViewById<View>(R.id.queue_status)?.takeIf { it.isShown })

        // The user queues again, once the connect button shows that no connection is being made.
        TestFlow.settle { root.findViewById<View>(R.id.tv_start_connect).isEnabled }
        assertTrue(root.findViewById<View>(R.id.tv_start_connect).isEnabled)
        TestFlow.tap(TestFlow.withText(root, main.getString(R.string.cloudpc_play_now))!!)
        TestFlow.settle { root.findViewById<TextView>(R.id.queue_status)?.text?.toString() == main.getString(R.string.queue_position, 1) }
        assertEquals(main.getString(R.string.queue_position, 1), root.findViewById<TextView>(R.id.queue_status)?.text?.toString())
        assertEquals(1, DispatchStandIn.waiting())
        TestFlow.settle(30) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(MobileirdcActivity::class.java.name, shadowOf(main).peekNextStartedActivity()?.component?.className)
    }
}
