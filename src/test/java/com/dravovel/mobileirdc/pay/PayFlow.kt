package com.dravovel.mobileirdc.pay

import android.app.Activity
import android.webkit.WebView
import com.dravovel.mobileirdc.TestFlow
import org.robolectric.Shadows.shadowOf

/** The pay part's readings: a page's JS bridge. */
object PayFlow {

    /** The object that a web page of [page] reaches as window.android. */
    fun jsBridge(page: Activity): Any = shadowOf(TestFlow.first<WebView>(page.window.decorView)!!).getJavascriptInterface("android")
}
