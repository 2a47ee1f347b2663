package com.dravovel.mobileirdc.pay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf

/** The pay part's readings: a page's JS bridge. */
object PayFlow {

    /** The object that a web page of [page] reaches as window.android. */
    fun jsBridge(page: Activity): Any = shadowOf(webView(page.window.decorView)!!).getJavascriptInterface("android")

    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }
}
