/*
 * Each page's layout is inflated full-screen into the activity's content view and replaces the
 * previous overlay. Moving past the last page only removes the overlay, which ends the guide.
 * remove can also be called from outside to dismiss it early.
 */
package com.dravovel.mobileirdc.ext.guide.core

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dravovel.mobileirdc.ext.guide.model.GuidePage

/** A guide being shown: its pages are laid over the activity's content one after another. */
class Guide(private val activity: Activity, private val pages: List<GuidePage>) {
    private val content: ViewGroup = activity.findViewById(android.R.id.content)
    private var overlay: View? = null
    private var index = -1

    fun show() {
        showPage(0)
    }

    fun remove() {
        overlay?.let { content.removeView(it) }
        overlay = null
    }

    private fun showPage(position: Int) {
        remove()
        if (position >= pages.size) {
            return
        }
        index = position
        val page = pages[position]
        val view = LayoutInflater.from(activity).inflate(page.layoutRes, content, false)
        // Clickable, so taps stop at the overlay instead of reaching the screen below.
        view.isClickable = true
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (page.everywhereCancelable) {
            // index is read at tap time, so the listener advances from the page being shown.
            view.setOnClickListener { showPage(index + 1) }
        }
        page.nextIds.forEach { id -> view.findViewById<View>(id)?.setOnClickListener { showPage(index + 1) } }
        content.addView(view)
        overlay = view
    }
}
