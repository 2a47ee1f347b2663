package app.net.callback

import androidx.annotation.WorkerThread

/**
 * 网络请求回调。
 */
interface RequestCallback {

    /**
     * 网络请求成功的回调。
     *
     * @param map 请求参数
     * @param e 异常信息
     */
    @WorkerThread
    fun onSuccess(map: Map<String, String?>?, e: Exception?)

    /**
     * 网络请求失败的回调。
     *
     * @param map 请求参数
     * @param e 异常信息
     */
    @WorkerThread
    fun onFailure(map: Map<String, String?>?, e: Exception?)

    /**
     * 处理请求中发生的异常。
     *
     * @param e 异常信息
     */
    @WorkerThread
    fun onError(e: Exception?)
}
