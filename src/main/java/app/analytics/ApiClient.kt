/*
 * Turns a base URL and a JSON object of query parameters into a request, sends it through the
 * app-log instance's network client with custom and common headers, and parses the reply text into
 * an ApiResult. fetch and post share the same path: buildUrl, then the URL processor, then
 * getHeaders, then the request call. They differ in failure handling: fetch swallows any error and
 * returns null, while post wraps it in ApiResult.failure.
 */
package app.analytics

import android.net.Uri
import com.bytedance.bdtracker.n
import org.json.JSONObject

/**
 * API客户端
 */
class ApiClient(@JvmField var appLog:AppLogInstance) {
    /**
     * Appends only keys whose optString value is non-empty, with each value encoded by
     * Uri.Builder; for example, "/p" with {"a":"1","b":""} becomes "/p?a=1".
     */
    fun buildUrl(url: String, params: JSONObject):String {
        val uriBuilder = Uri.parse(url).buildUpon()
        val keys = params.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = params.optString(key)
            if (value.isNotEmpty()) {
                uriBuilder.appendQueryParameter(key, params.optString(key))
            }
        }
        return uriBuilder.build().toString()
    }

    /**
     * Custom headers are copied in first. A null provider, or a null or empty header map, leaves
     * the map empty before HeaderUtils.addCommonHeaders gets it.
     */
    fun getHeaders():HashMap<String, String> {
        val map = HashMap<String, String>(2)
        val customHeadersProvider = appLog.getHeaderProvider()
        if (customHeadersProvider != null) {
            val headers = customHeadersProvider.getCustomHeaders()
            if(headers!=null && headers.isNotEmpty()){
                map.putAll(headers)
            }
        }
        return HeaderUtils.addCommonHeaders(map, appLog)
    }

    fun fetch(uri:String, queryParam:QueryParams):ApiResult<ResponseData>?{
        try {
            // method 0 without body
            val byteRes = appLog.getNetClient().request(
                0.toByte(),
                appLog.api.urlProcessor.process(buildUrl(uri, queryParam.params())),
                null,
                getHeaders(),
                0.toByte(),
                true,
                60000
            )
            // Kotlin's String(ByteArray) decodes the reply as UTF-8 before parsing.
            return ApiResult.parse(String(byteRes), ResponseData::class.java)
        } catch (ignore: Throwable) {
        }
        // Reached only when the request or parsing threw, so callers must handle null.
        return null
    }

    fun post(uri:String, request:RequestData, queryParam:QueryParams):ApiResult<n>{
        return try {
            // method 1 with the request body
            val byteRes = appLog.getNetClient().request(
                1.toByte(),
                appLog.api.urlProcessor.process(buildUrl(uri, queryParam.params())),
                request.toBytes(),
                getHeaders(),
                0.toByte(),
                true,
                60000
            )
            ApiResult.parse(String(byteRes), n::class.java)
        } catch (e: Throwable) {
            // Any Throwable, including one thrown by request.toBytes() or by parsing, becomes a
            // failure result instead of propagating.
            ApiResult.failure<n>(e)
        }
    }
}
