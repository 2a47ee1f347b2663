/*
 * Used by CommonProblemActivity. Both URL-loading overloads, the string one and the request one,
 * return false, so the WebView loads every link itself.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.just.agentweb.WebViewClient

class CommonProblemWebClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        return false
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // Any reported SSL error stops that load.
        handler?.cancel()
    }
}
