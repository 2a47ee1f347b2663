package com.dravovel.mobileirdc.cloudpc

import android.app.ActivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.DispatchStandIn
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask

/** Queueing for a cloud PC: the dispatch center places the user, the queue dialog shows the place, cancel leaves the line. */
@RunWith(RobolectricTestRunner::class)
class QueueTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun queueForACloudPcAndCancel() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        // The system reports the main screen as the task's top activity, where the queue shows.
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = main.componentName })
        shadowOf(main.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        nav.getChildAt(1).performClick()
        val root = main.window.decorView
        TestFlow.settle { root.findViewById<View>(R.id.server_name_tag)?.isShown == true }
        withText(root, main.getString(R.string.cloudpc_play_now))!!.performClick()

        val place = main.getString(R.string.queue_position, 1)
        TestFlow.settle { root.findViewById<TextView>(R.id.queue_status)?.text?.toString() == place }
        assertEquals(place, root.findViewById<TextView>(R.id.queue_status).text.toString())
        assertEquals(1, DispatchStandIn.waiting())

        root.findViewById<View>(R.id.queue_cancel).performClick()
        TestFlow.settle { root.findViewById<View>(R.id.btn_no_cancel_queue)?.isShown == true }
        root.findViewById<View>(R.id.btn_no_cancel_queue).performClick()
        TestFlow.settle { DispatchStandIn.waiting() == 0 }
        assertEquals(0, DispatchStandIn.waiting())
    }

    private fun withText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }
}
