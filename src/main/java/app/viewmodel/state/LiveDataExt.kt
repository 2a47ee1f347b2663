/*
 * Extension functions that convert results into Resource states on a LiveData.
 */
package app.viewmodel.state

import androidx.lifecycle.MutableLiveData
import app.net.result.ApiResult
import com.dravovel.mobileirdc.mvvm.network.AppException

//给LiveData加扩展函数
fun <T> MutableLiveData<Resource<T>>.setSuccess(result:T){
    // This assigns value directly, so LiveData requires the caller to be on the main thread.
    value = Resource.success(result)
}
fun <T>MutableLiveData<Resource<T>>.postResult(result: ApiResult<T>) {
    // This also assigns value, not postValue, so it has the same main-thread rule. On failure,
    // code, msg and info become an AppException.
    value = if (result.isSucces()) {
        Resource.success(result.getResponseData())
    } else Resource.error(error= AppException(result.getResponseCode(), result.getResponseMsg(), result.getResponseInfo()))
}
