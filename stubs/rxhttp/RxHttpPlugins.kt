// Stand-in for RxHttp's rxhttp.RxHttpPlugins (library not served): the shared OkHttp client, cache and param hook.
package rxhttp

import com.dravovel.mobileirdc.data.network.ApiConfig
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.param.AbstractParam

object RxHttpPlugins {
    private var client: OkHttpClient? = null
    private var debug = false
    private var cacheDir: File? = null
    private var cacheMode = CacheMode.ONLY_NETWORK
    private var onParamAssembly: ((AbstractParam<*>) -> AbstractParam<*>)? = null

    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    /** Debug mode prints each request line. */
    fun setDebug(debug: Boolean): RxHttpPlugins {
        this.debug = debug
        return this
    }

    /**
     * maxSize is ignored in this stub, so the cache folder is never trimmed, unlike RxHttp, which
     * bounds its disk cache by that size.
     */
    fun setCache(dir: File, maxSize: Long, mode: CacheMode): RxHttpPlugins {
        cacheDir = dir
        cacheMode = mode
        return this
    }

    /** A hook that sees every param before its request is built. */
    fun setOnParamAssembly(hook: (AbstractParam<*>) -> AbstractParam<*>): RxHttpPlugins {
        onParamAssembly = hook
        return this
    }

    internal fun execute(param: AbstractParam<*>): Response {
        param.setDomainIfAbsent(ApiConfig.apiBaseUrl)
        val assembled = onParamAssembly?.invoke(param) ?: param
        val request = assembled.buildRequest()
        if (debug) println("RxHttp ${request.method} ${request.url}")
        val mode = assembled.cacheMode ?: cacheMode
        val dir = cacheDir
        if (mode == CacheMode.ONLY_NETWORK) return call(request)
        val file = dir?.let { File(it, md5(assembled.cacheKey())) }
        if (mode == CacheMode.ONLY_CACHE) {
            if (file == null || !file.isFile) throw IOException("No cached response for ${request.url}")
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(file.readBytes().toResponseBody()).build()
        }
        val response = call(request)
        if (file == null || !response.isSuccessful) return response
        val bytes = response.body?.bytes() ?: ByteArray(0)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        return response.newBuilder().body(bytes.toResponseBody(response.body?.contentType())).build()
    }

    private fun call(request: Request): Response =
        (client ?: OkHttpClient().also { client = it }).newCall(request).execute()

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
