// Stand-in for RxHttp's rxhttp.wrapper.coroutines.Await (library not served).
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
