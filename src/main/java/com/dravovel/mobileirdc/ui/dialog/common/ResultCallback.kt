/*
 * Success or error callback carrying an untyped, possibly null payload.
 */
package com.dravovel.mobileirdc.ui.dialog.common

/**
 * 结果回调接口
 */
interface ResultCallback {
    fun onSuccess(result: Any?)
    fun onError(error: Any?)
}
