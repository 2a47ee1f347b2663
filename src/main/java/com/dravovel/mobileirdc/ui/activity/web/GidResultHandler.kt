/*
 * Turns a result-code event into a page load on the activity. It pairs the code with the gid query
 * parameter from urlStr to build the auth URL.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.net.Uri
import com.dravovel.mobileirdc.event.Event

/**
 * 收到结果码后，结合URL中的gid参数（缺省为0）生成地址并加载
 */
    class GidResultHandler(private val urlStr: String, private val activity: BannerWebViewActivity) : (Event<Int?>) -> Unit {
        /**
         * When getContentIfNotHandled gives null, nothing is parsed or loaded.
         */
        private fun handleGidResult(it: Event<Int?>) {
            // 使用安全调用处理可空值
            it.getContentIfNotHandled()?.let { resultCode ->
                // 通过Uri解析器提取ID参数
                val uri = Uri.parse(urlStr)
                // For example "...?gid=7" gives 7, and a URL without gid gives 0.
                val gid = uri.getQueryParameter("gid")?.toInt() ?: 0
                
                // 构建游戏认证URL并加载
                val authUrl = activity.getAuthUrl(resultCode, gid)
                activity.loadJwwunionHtml(authUrl)
            }
        }

        override fun invoke(event: Event<Int?>) {
            handleGidResult(event)
        }
    }
