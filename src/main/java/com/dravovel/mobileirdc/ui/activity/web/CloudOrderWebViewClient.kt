/*
 * Records each page's URL as it starts loading so the order bridge can check its origin, and
 * cancels every load that hits an SSL error.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

import com.just.agentweb.WebViewClient

class CloudOrderWebViewClient : WebViewClient() {
    /**
     * Volatile because it is written on the UI thread and read from the JavaScript bridge thread.
     */
    @Volatile
    var currentUrl: String? = null
        private set

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        currentUrl = url
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }
}
