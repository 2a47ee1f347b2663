/*
 * Holds one of three request states for UI observers. Loading and Error are typed Nothing, so
 * covariance lets them stand for any T.
 */
package app.viewmodel.state

import com.dravovel.mobileirdc.mvvm.network.AppException

/**
 * 请求结果状态封装类
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Loading(val loadingMessage: String) : Resource<Nothing>()
    data class Error(val error: AppException) : Resource<Nothing>()

    companion object {
        /**
         * The factories return the base Resource type so that each result can be assigned to
         * LiveData<Resource<T>>.
         */
        fun <T> success(data: T): Resource<T> = Success(data)
        fun <T> loading(loadingMessage: String): Resource<T> = Loading(loadingMessage)
        fun <T> error(error: AppException): Resource<T> = Error(error)
    }
}
