package com.dravovel.mobileirdc.pay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf

/** The pay part's readings: the latest toast, a page's JS bridge. */
object PayFlow {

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
