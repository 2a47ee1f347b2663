package com.dravovel.mobileirdc.cloudpc

import android.app.ActivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask

/** The way into the queue that the queue tests share. */
object QueueFlow {
    /** Opens the cloud PC tab of a signed-in user and taps its play button; returns once the queue dialog shows the first place. */
    fun queueForACloudPc(main: MainActivity) {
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
    }

    fun withText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }
}
