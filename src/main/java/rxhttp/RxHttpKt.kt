/*
 * Adds extension functions that turn an RxHttp request into a parsed value, an Await or a Flow.
 * Each one passes an anonymous parser subclass so the reified T is kept as a generic superclass
 * argument the parser can read. The progress variants open a channelFlow and register a progress
 * callback on the request parameter. They then await the parsed body and send it as the last item.
 * Paired functions differ only in whether BaseResultResponseParser or BaseResultV2ResponseParser
 * is used.
 */
package rxhttp

import com.dravovel.mobileirdc.data.network.BaseResultResponseParser
import com.dravovel.mobileirdc.data.network.BaseResultV2ResponseParser
import rxhttp.RxHttp
import factory.RxHttpProgress
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import progress.ProgressResult
import progress.UploadProgress
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.AbstractParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * Emits progress items, then one item holding the parsed result. With the default capacity of 1
 * and DROP_OLDEST, a slow collector sees only the newest item, so the result, sent last, replaces
 * anything still buffered.
 */
inline fun <reified T> RxHttpProgress.toFlowBaseResultResponseProgress(
    capacity: Int = 1
): Flow<ProgressResult<T>> {
    val await = toAwait(object : BaseResultResponseParser<T>() {}) // 解析
    return channelFlow {
        // The callback is set before await() runs so progress reported during the request reaches
        // the channel. trySend does not suspend, so the callback never waits on the collector.
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressResult(progress, currentSize, totalSize))
        }
        trySend(ProgressResult(result = await.await()))
    }.buffer(
        capacity,
        BufferOverflow.DROP_OLDEST
    )
}

/**
 * Runs the request synchronously through execute and may throw IOException. The anonymous
 * SimpleParser keeps T, or List<T> below, for parsing.
 */
@Throws(IOException::class)
inline fun <reified T : Any> RxHttpParam<*, *>.parseResult(): T = execute(object : SimpleParser<T>() {})
@Throws(IOException::class)
inline fun <reified T : Any> RxHttpParam<*, *>.parseList(): List<T> = execute(object : SimpleParser<List<T>>() {})


/**
 * Returns an Await without running it; the request result is parsed as T by
 * BaseResultResponseParser.
 */
inline fun <reified T> RxHttp.awaitResponse(): Await<T> {
    //1、生成泛型化的Parser，保留原始类型参数T，以便解析时能正确解析
    return toAwait(object : BaseResultResponseParser<T>() {})
}

/**
 * 自定义的RxHttp协程监听之带上传进度
 */
inline fun <reified T> RxHttpProgress.toFlowBaseResultResponse(
    capacity: Int = 1,
    noinline progress: suspend (UploadProgress) -> Unit, // 进度回调
): Flow<T> {
    val await = toAwait(
        object : BaseResultResponseParser<T>() {})
    // Same channel and buffering as toFlowBaseResultResponseProgress, then onEachProgress with the
    // given callback.
    return channelFlow<ProgressResult<T>> {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressResult(progress, currentSize, totalSize))
        }
        trySend(ProgressResult(result = await.await()))
    }.buffer(
        capacity,
        BufferOverflow.DROP_OLDEST
    )
        .onEachProgress(progress) // 添加进度回调
}

inline fun <reified T> RxHttp.awaitBaseResultResponse(): Await<T> {
    //1、生成泛型化的Parser，保留原始类型参数T，以便解析时能正确解析
    return toAwait(object : BaseResultV2ResponseParser<T>() {})
}


/**
 * A cold flow that emits one parsed value, after await() returns, when collected.
 */
inline fun <reified T> RxHttp.toFlowBaseResultResponse(): Flow<T> {
    val await = toAwait(
        object : BaseResultResponseParser<T>() {})
    return flow { emit(await.await()) }
}


/**
 * Same as the progress form of toFlowBaseResultResponse, but parsed by BaseResultV2ResponseParser.
 */
inline fun <reified T> RxHttpProgress.toFlowBaseResultV2Response(
    capacity: Int = 1,
    noinline progress: suspend (UploadProgress) -> Unit, // 进度回调
): Flow<T> {
    val await = toAwait(
        object : BaseResultV2ResponseParser<T>() {})
    return channelFlow<ProgressResult<T>> {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressResult(progress, currentSize, totalSize))
        }
        trySend(ProgressResult(result = await.await()))
    }.buffer(
        capacity,
        BufferOverflow.DROP_OLDEST
    )
        .onEachProgress(progress) // 添加进度回调
}

inline fun <reified T> RxHttpProgress.toFlowBaseResultV2ResponseProgress(
    capacity: Int = 1
): Flow<ProgressResult<T>> {
    val await = toAwait(
        object : BaseResultV2ResponseParser<T>() {})
    return channelFlow {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressResult(progress, currentSize, totalSize))
        }
        trySend(ProgressResult(result = await.await()))
    }.buffer(
        capacity,
        BufferOverflow.DROP_OLDEST
    )
}


inline fun <reified T> RxHttp.toFlowBaseResultV2Response(): Flow<T> {
    val await = toAwait(
        object : BaseResultV2ResponseParser<T>() {})
    return flow { emit(await.await()) }
}


/**
 * ERROR-level deprecation, so any call to this function fails to compile.
 */
@Deprecated(message = "please use 'toFlow(progressCallback)' instead", level = DeprecationLevel.ERROR) // 已弃用
fun <P : AbstractParam<P>, R : RxHttpAbstractBodyParam<P, R>> RxHttpAbstractBodyParam<P, R>.upload(coroutine: CoroutineScope, progressCallback: suspend (UploadProgress) -> Unit): R {
    param.setProgressCallback { progress, currentSize, totalSize ->
        coroutine.launch {
            progressCallback(UploadProgress(progress, currentSize, totalSize))
        }
    }
    // Returns the receiver cast to its self type R so calls can keep chaining.
    return this as R
}
