/*
 * Sets up the shared HTTP stack: init builds an OkHttp client with five-minute timeouts, the
 * platform hostname check and a response-rewriting interceptor, then installs it in RxHttpPlugins.
 * The same call adds a hook that appends the stored token to requests aimed at the API base URL.
 * Requests sent before init do not get this client or the hook. In builds whose package name lacks
 * "mobileirdc", the interceptor replaces two fixed words in every response body with app resource
 * strings.
 */
package com.dravovel.mobileirdc.data.network

import android.content.Context

import com.blankj.utilcode.util.AppUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.common.Config

import java.io.File

import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cahce.CacheMode

object RxHttpManager {

    /**
     * init sets this to false and then passes it to setDebug, so a value set before init is lost.
     */
    var DEBUG = false

    fun init(context: Context){
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .retryOnConnectionFailure(true)
            .hostnameVerifier { hostname, session -> verifyHostname(hostname, session) }
            .addInterceptor(ContentRewriteInterceptor())
            .build()
        val cacheDir = File(context.externalCacheDir, "RxHttpCache")
        DEBUG = false
        // ONLY_NETWORK is the default cache mode, so the 100000-byte cache in cacheDir is not used
        // unless a request picks another mode.
        RxHttpPlugins.init(okHttpClient)
            .setDebug(DEBUG)
            .setCache(cacheDir, 100000, CacheMode.ONLY_NETWORK)
            .setOnParamAssembly { param ->
                val url = param.simpleUrl
                // 只给本服务的请求带上 token
                if (url.isNotEmpty() && (url.startsWith(ApiConfig.apiBaseUrl))) {
                    // Runs for each assembled request; a URL on another host, or an empty token,
                    // leaves the parameters unchanged.
                    val token = Config.instance.getToken()
                    if (token.isNotEmpty()) {
                        param.add("token", token)
                    }
                }
                param
            }
    }

    /**
     * Uses the platform default verifier, so the hostname must match the server certificate just
     * as it would for HttpsURLConnection.
     */
    private fun verifyHostname(hostname: String?, session: SSLSession?): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

  class  ContentRewriteInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val response = chain.proceed(chain.request())
                // 代码的大概流程是这样
                //1、包名中含有 mobileirdc 时直接返回原响应，否则替换响应内容中的词
                if(AppUtils.getAppPackageName().contains("mobileirdc")) {
                    return response
                }
                // The content type is read before string() consumes the body, because the new body
                // must be built with the same type.
                val contentType = response.body?.contentType()
                // 获取原始响应内容
                var content: String? = response.body?.string()
                val appNick = App.instance.getString(R.string.app_nick)
                val appKeyword = App.instance.getString(R.string.app_keyword)
                //2、这个处理主要是为了过滤
                val originalContent = content
                // Both positions are taken before any replacement, and only the first occurrence
                // of each word is checked. When the check passes, replace() changes every
                // occurrence.
                val bukaInt = content?.indexOf("布卡")
                val littleInt = content?.indexOf("小布")
                try {
                    if (bukaInt != null &&bukaInt!=-1) {
                        val start = bukaInt!!//截取到匹配到的那个字符串
                        // If no quote follows the word, indexOf gives -1 and substring throws. The
                        // catch then keeps the content as it stood, so the second word is also
                        // left unreplaced.
                        val endIndex =content!!.indexOf("\"",start)//从开始处寻找引号，作为链接的结束位置
                        val html = content.substring(start, endIndex)
                        if (html.startsWith("png")||html.startsWith("jpeg")||html.startsWith("mp4")||html.startsWith("jpg")){
                            content = content//原样
                        }else{
                            //可能是纯文字直接替换
                            content = content?.replace("布卡",appKeyword)
                        }
                    }
                    // Runs even when the first word was absent. A failure here keeps the first
                    // replacement that was already made.
                    if (littleInt != null&&littleInt!=-1) {
                        val start = littleInt!!//截取到匹配到的那个字符串
                        // 位置取自原始内容，故在原始内容中截取
                        val endIndex =originalContent!!.indexOf("\"",start)//从开始处寻找引号，作为链接的结束位置
                        val html = originalContent.substring(start, endIndex)
                        if (html.startsWith("png")||html.startsWith("jpeg")||html.startsWith("mp4")||html.startsWith("jpg")){
                            content = content//原样
                        }else {
                            //可能是纯文字直接替换
                            content = content?.replace("小布", appNick)
                        }
                    }
                } catch (e: Exception) {
                    // 截取失败时沿用已处理的内容
                }
            //4、将处理过后的 内容 创建为新的body但是content-type还得是复原重新创建的必须的要有空的时候不要去创建
                val requestBody = if (content != null) content.toResponseBody(contentType) else null
            //5、将body设置到新建的响应中
                val responseNew = response.newBuilder().body(requestBody).build();
           //6 最后不要忘记反馈响应
                return responseNew
            }

        }


}
