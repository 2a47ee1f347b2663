// Stand-in for RxHttp's response converter (library not served): reads a response body with Gson.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response

/** The body as [type]: the text itself for String, else Gson's reading of it; a failed status or empty body throws. */
@Throws(IOException::class)
fun <R> convert(response: Response, type: Type): R {
    val text = response.use {
        if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.request.url}")
        it.body?.string() ?: ""
    }
    @Suppress("UNCHECKED_CAST")
    if (type == String::class.java) return text as R
    return try {
        Gson().fromJson<R>(text, type) ?: throw IOException("Empty body from ${response.request.url}")
    } catch (e: RuntimeException) {
        throw IOException("Cannot read ${response.request.url} as $type", e)
    }
}

/** The body as [rawType] with the given type arguments, e.g. BaseResult<T>. */
@Throws(IOException::class)
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    convert(this, TypeToken.getParameterized(rawType.java, *types).type)
