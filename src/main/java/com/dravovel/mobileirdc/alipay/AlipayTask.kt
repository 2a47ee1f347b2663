package com.dravovel.mobileirdc.alipay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

/**
 * Pays an order string with the Alipay SDK off the main thread and reports the result status on
 * the main thread. Error kinds: 1 the result could not be read, 2 the payment failed, 3 a network
 * error.
 */
class AlipayTask(
    private val context: Context,
    private val orderInfo: String,
    private val callback: PayCallback
) {

    interface PayCallback {
        fun onSuccess()
        fun onProcessing()
        fun onCancel()
        fun onError(error: Int)
    }

    fun pay() {
        val handler = Handler(Looper.getMainLooper())
        Thread {
            val status = runCatching { PayTask(context as Activity).payV2(orderInfo, true)["resultStatus"] }.getOrNull()
            handler.post {
                when (status) {
                    "9000" -> callback.onSuccess()
                    "8000", "6004" -> callback.onProcessing()
                    "6001" -> callback.onCancel()
                    "6002" -> callback.onError(3)
                    "4000" -> callback.onError(2)
                    else -> callback.onError(1)
                }
            }
        }.start()
    }
}
