/*
 * Models a screen state as one of loading, success with optional data, or error with an optional
 * code and exception, so a when over it needs exactly these three branches.
 */
package com.dravovel.mobileirdc.app.utils.wrapperlivedata

/**
 * 界面状态
 *
 */
sealed class ResultState<out T: Any?> {
    object ResultLoading : ResultState<Nothing>()

    data class ResultSuccess<out T>(val data: T?) : ResultState<T>() {
        public val value: T?
            get() = data

        override fun toString(): String = "Success(data=" + data + ")"
    }

    data class ResultError(
        val code: String? = null,
        val error: Exception? = null
    ) :
        ResultState<Nothing>() {
        public final val exception: Exception?
            get() = error
        val codeText:String?
            get()= code
        override fun toString(): String = "Error(code=" + code + ", error=" + error + ")"
    }

}
