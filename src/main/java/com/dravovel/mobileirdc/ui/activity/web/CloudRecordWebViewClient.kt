/*
 * Cancels loading on any SSL error and lets the WebView load every link itself. Both
 * shouldOverrideUrlLoading overloads return false; the String overload is the one older Android
 * versions call.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.just.agentweb.WebViewClient

class CloudRecordWebViewClient : WebViewClient() {

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }

    //不拦截，交由 WebView 自行加载
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }
}
