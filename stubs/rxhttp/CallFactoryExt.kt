// Stand-in for RxHttp's coroutine extensions (library not served): await a parsed response, download a file, read upload progress.
package rxhttp

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext
import progress.ProgressResult
import progress.UploadProgress
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.parse.Parser

/** Runs the request on the IO dispatcher when awaited, and parses the response with [parser]. */
fun <T> RxHttp.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) { execute(parser) }
}

inline fun <reified T> RxHttp.toAwait(): Await<T> = toAwait(object : SimpleParser<T>() {})

inline fun <reified T> RxHttp.toClass(): Await<T> = toAwait<T>()

inline fun <reified T> RxHttp.toAwaitResponse(): Await<T> = toAwait<T>()

fun <T> Await<T>.async(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT
): Deferred<T> = scope.async(context, start) { await() }

/** Writes the body to [destPath], appending when the server answers a range request; progress runs in [context]. */
fun RxHttp.toDownload(
    destPath: String,
    context: CoroutineContext? = null,
    progress: (suspend (ProgressT<String>) -> Unit)? = null
): Await<String> = object : Await<String> {
    override suspend fun await(): String = withContext(Dispatchers.IO) {
        execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.request.url}")
            val offset = if (response.code == 206) maxOf(param.rangeStart, 0) else 0
            val body = response.body ?: throw IOException("No body from ${response.request.url}")
            val total = if (body.contentLength() < 0) -1 else body.contentLength() + offset
            var current = offset
            var lastPercent = -1
            File(destPath).parentFile?.mkdirs()
            FileOutputStream(destPath, response.code == 206).use { out ->
                val buffer = ByteArray(8192)
                val input = body.byteStream()
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    out.write(buffer, 0, count)
                    current += count
                    val percent = if (total > 0) (current * 100 / total).toInt() else 0
                    if (progress != null && percent != lastPercent) {
                        lastPercent = percent
                        val step = ProgressT<String>(percent, current, total)
                        withContext(context ?: coroutineContext) { progress(step) }
                    }
                }
            }
            destPath
        }
    }
}

/** Hands upload progress items to [progress] and passes the result on. */
fun <T> Flow<ProgressResult<T>>.onEachProgress(progress: suspend (UploadProgress) -> Unit): Flow<T> = transform {
    val result = it.result
    if (result != null) emit(result) else progress(UploadProgress(it.progress, it.currentSize, it.totalSize))
}
