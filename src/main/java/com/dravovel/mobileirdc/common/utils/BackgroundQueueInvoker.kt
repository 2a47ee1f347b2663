/*
 * Binds the app-level queue bubble, which can stay on screen while the app is in the background.
 * Inflation shows the position cached under "QUEUE_COUNT". A tap opens the queue dialog while the
 * app is in front, or relaunches the app when it is not.
 */
package com.dravovel.mobileirdc.common.utils

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.AppUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseEventActivity
import com.lzf.easyfloat.interfaces.OnInvokeView

internal class BackgroundQueueInvoker(private val activity: Activity) : OnInvokeView {
    override fun invoke(view: View) {
        val queueNumber: Long = CacheMemoryStaticUtils.get("QUEUE_COUNT", 0L)
        view.findViewById<TextView?>(R.id.queue_number)?.apply {
            text = FloatViewUtils.createQueueText(queueNumber.toInt())
        }
        view.setOnClickListener {
            // The dialog opens only when AppUtils.isAppForeground() is true; otherwise the click goes to AppUtils.launchApp.
            if (AppUtils.isAppForeground()) {
                // This reads the cache again on tap, because the position may have changed since
                // the bubble was inflated.
                val quNumber = CacheMemoryStaticUtils.get("QUEUE_COUNT", 0L)
                (activity as BaseEventActivity).showQueueDialog(quNumber.toInt())
            } else {
                // The app's own package name is used, so a tap from another app's screen brings
                // this app back up instead of opening a dialog on a background activity.
                AppUtils.launchApp(AppUtils.getAppPackageName())
            }
        }
    }
}
