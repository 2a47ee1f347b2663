package com.dravovel.mobileirdc.pay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.app.ActivityManager
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask

/** The pay part's readings: the latest toast, a page's JS bridge; the way into a cloud PC's queue. */
object PayFlow {

    /** Queues for the first cloud PC as the cloud PC tab's "play now" does, until the queue dialog shows the place. */
    fun queueForACloudPc(main: MainActivity) {
        // The system reports the main screen as the task's top activity, where the queue shows.
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = main.componentName })
        shadowOf(main.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        main.findViewById<ViewGroup>(R.id.main_nav_bar).getChildAt(1).performClick()
        val root = main.window.decorView
        TestFlow.settle { root.findViewById<View>(R.id.server_name_tag)?.isShown == true }
        withText(root, main.getString(R.string.cloudpc_play_now))!!.performClick()
        TestFlow.settle { root.findViewById<TextView>(R.id.queue_status)?.text?.toString() == main.getString(R.string.queue_position, 1) }
    }

    /** The shown text view that reads [text]. */
    fun withText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }

    /** The text of the latest toast (the app's toasts show it in their own view). */
    fun toast(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        val view = toast.view
        val text = if (view is android.widget.TextView) view.text else view?.findViewById<android.widget.TextView>(android.R.id.message)?.text
        return (text ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast())?.toString()
    }

    /** The object that a web page of [page] reaches as window.android. */
    fun jsBridge(page: Activity): Any = shadowOf(webView(page.window.decorView)!!).getJavascriptInterface("android")

    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }
}
