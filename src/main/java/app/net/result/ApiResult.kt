package app.net.result

// 网络响应基类
abstract class ApiResult<T> {
    abstract val responseCode: Int
    abstract val responseMsg: String
    abstract val responseInfo: String
    abstract val responseData: T
    /**
     * postResult reads isSucces to choose between delivering data and building an error.
     */
    abstract val isSucces: Boolean
}
