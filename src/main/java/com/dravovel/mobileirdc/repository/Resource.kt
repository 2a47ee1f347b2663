/*
 * Wraps a request outcome in one of three subclasses: success with data, error with a code and
 * message but no data, or loading with optional data. Because the class is sealed, a when over it,
 * like the one in toString, must cover all three.
 */
package com.dravovel.mobileirdc.repository

import com.dravovel.mobileirdc.data.network.BelrevioParseException

/**
 * 网络请求结果封装类
 * 用于统一处理网络请求的成功、失败、加载状态
 */
sealed class Resource<T>(val data: T? = null, val errorCode: Int? = null, val errorMessage: String? = null) {
    class ResourceSuccess<T>(data: T) : Resource<T>(data)
    class ResourceError<T> : Resource<T> {
        /**
         * Any Throwable maps to code 999 and a fixed message, and the exception is dropped. The
         * overload is chosen by static type, so a BelrevioParseException typed as Throwable lands
         * here too.
         */
        constructor(exception: Throwable) : this(999, "网络错误, 登录失败")
        constructor(exception: BelrevioParseException) : this(
            exception.errorCode, exception.errorMessage
        )

        constructor(errorCode: Int,errorMessage: String) : super(null, errorCode, errorMessage)
    }
    class ResourceLoading<T>(data: T? = null) : Resource<T>(data)

    override fun toString(): String {
        return when (this) {
            is ResourceSuccess -> "Success[data=$data]"
            is ResourceError -> "Error[exception=$errorCode,errorMessage:$errorMessage]"
            is ResourceLoading -> "Loading"
        }
    }
}
