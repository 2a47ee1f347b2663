// Stand-in for RxHttp's request params (library not served): the base param, no-body, form and JSON params, building OkHttp requests.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import rxhttp.wrapper.cahce.CacheMode

/** A request's url, method, headers and fields; subclasses add the fields to the query or the body. */
@Suppress("UNCHECKED_CAST")
abstract class AbstractParam<P : AbstractParam<P>>(url: String, val method: Method) {
    var simpleUrl: String = url
    val headers: Headers.Builder = Headers.Builder()
    var cacheMode: CacheMode? = null
    var rangeStart = -1L
    private var progressCallback: ((Int, Long, Long) -> Unit)? = null

    abstract fun add(key: String, value: Any?): P

    /** Upload progress listener: percent, bytes written, total bytes. */
    fun setProgressCallback(callback: (Int, Long, Long) -> Unit): P {
        progressCallback = callback
        return this as P
    }

    /** Puts [domain] in front of the url unless the url is already absolute. */
    fun setDomainIfAbsent(domain: String): P {
        if (!simpleUrl.startsWith("http://") && !simpleUrl.startsWith("https://")) {
            simpleUrl = domain.trimEnd('/') + "/" + simpleUrl.trimStart('/')
        }
        return this as P
    }

    open fun httpUrl(): String = simpleUrl

    open fun getRequestBody(): RequestBody? = null

    fun buildRequest(): Request {
        val body = getRequestBody()?.let { raw -> progressCallback?.let { ProgressRequestBody(raw, it) } ?: raw }
        return Request.Builder().url(httpUrl()).headers(headers.build())
            .method(method.name, if (method == Method.GET) null else body ?: ByteArray(0).toRequestBody(null)).build()
    }

    /** The cache key: method, url and the body's text. */
    fun cacheKey(): String {
        val buffer = Buffer()
        getRequestBody()?.writeTo(buffer)
        return method.name + " " + httpUrl() + " " + buffer.readUtf8()
    }
}

/** Fields go into the query string. */
open class NoBodyParam(url: String, method: Method) : AbstractParam<NoBodyParam>(url, method) {
    private val query = ArrayList<Pair<String, Any?>>()

    override fun add(key: String, value: Any?): NoBodyParam {
        query.add(key to value)
        return this
    }

    override fun httpUrl(): String {
        if (query.isEmpty()) return simpleUrl
        val builder = simpleUrl.toHttpUrl().newBuilder()
        query.forEach { (key, value) -> builder.addQueryParameter(key, value?.toString()) }
        return builder.build().toString()
    }
}

/** Fields go into a url-encoded form, or a multipart form when files are added. */
open class FormParam(url: String, method: Method) : AbstractParam<FormParam>(url, method) {
    private val fields = ArrayList<Pair<String, Any?>>()
    private val files = ArrayList<Pair<String, File>>()
    var multipart = false

    override fun add(key: String, value: Any?): FormParam {
        fields.add(key to value)
        return this
    }

    fun addFile(key: String, file: File): FormParam {
        files.add(key to file)
        return this
    }

    override fun getRequestBody(): RequestBody {
        if (!multipart && files.isEmpty()) {
            val form = FormBody.Builder()
            fields.forEach { (key, value) -> if (value != null) form.add(key, value.toString()) }
            return form.build()
        }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        fields.forEach { (key, value) -> if (value != null) body.addFormDataPart(key, value.toString()) }
        files.forEach { (key, file) ->
            body.addFormDataPart(key, file.name, file.asRequestBody("application/octet-stream".toMediaType()))
        }
        return body.build()
    }
}

/** Fields go into one JSON object. */
open class JsonParam(url: String, method: Method) : AbstractParam<JsonParam>(url, method) {
    private val fields = LinkedHashMap<String, Any?>()

    override fun add(key: String, value: Any?): JsonParam {
        fields[key] = value
        return this
    }

    fun addAll(json: String): JsonParam = addAll(Gson().fromJson(json, JsonObject::class.java) ?: JsonObject())

    fun addAll(json: JsonObject): JsonParam {
        json.entrySet().forEach { fields[it.key] = it.value }
        return this
    }

    override fun getRequestBody(): RequestBody =
        Gson().toJson(fields).toRequestBody("application/json; charset=utf-8".toMediaType())
}

/** Reports the bytes written while a body is sent. */
private class ProgressRequestBody(
    private val body: RequestBody,
    private val callback: (Int, Long, Long) -> Unit
) : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()
    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                callback(if (total > 0) (written * 100 / total).toInt() else 0, written, total)
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}
