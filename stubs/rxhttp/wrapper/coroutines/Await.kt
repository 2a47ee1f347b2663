// Stand-in for RxHttp's rxhttp.wrapper.coroutines.Await (library not served), also under its shortened name OooO00o_2.
package rxhttp.wrapper.coroutines

interface OooO00o_2<T> {
    suspend fun OooO0o(): T
}

interface Await<T> : OooO00o_2<T> {
    suspend fun await(): T

    override suspend fun OooO0o(): T = await()
}
