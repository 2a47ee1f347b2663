/*
 * Response contract that the LiveData helpers read to choose between a success state and an error
 * state.
 */
package app.net.result

// 网络响应基类
abstract class ApiResult<T> {
    abstract fun getResponseCode(): Int
    abstract fun getResponseMsg(): String
    abstract fun getResponseInfo(): String
    abstract fun getResponseData(): T
    abstract fun isSucces(): Boolean
}
