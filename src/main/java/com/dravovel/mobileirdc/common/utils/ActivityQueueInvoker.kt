/*
 * Binds the in-activity queue bubble when EasyFloat inflates its layout. The label shows the
 * position cached under "QUEUE_COUNT", or 0 when nothing is cached, and a tap opens the host
 * activity's queue dialog.
 */
package com.dravovel.mobileirdc.common.utils

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseEventActivity
import com.lzf.easyfloat.interfaces.OnInvokeView

internal class ActivityQueueInvoker(private val activity: Activity) : OnInvokeView {
    override fun invoke(view: View) {
        val queueNumber = CacheMemoryStaticUtils.get("QUEUE_COUNT", 0L)
        view.findViewById<TextView?>(R.id.queue_number)?.apply {
            text = FloatViewUtils.createQueueText(queueNumber.toInt())
        }
        // The activity must be a BaseEventActivity, or the cast throws ClassCastException on
        // click.
        view.setOnClickListener {
            // This re-reads the cache at tap time, so the dialog gets the current position and not
            // the one from inflation.
            val quNumber = CacheMemoryStaticUtils.get("QUEUE_COUNT", 0L)
            (activity as BaseEventActivity).showQueueDialog(quNumber.toInt())
        }
    }
}
