/*
 * Payment callbacks with no-op defaults; payResult's payAmount is -1 when callers omit it.
 */
package com.dravovel.mobileirdc.ui.dialog.common

interface PayResultListener {
    /**
     * 支付结果回调
     */
    fun payResult(
        payChannel: Int,
        payStatus: Int,
        payAmount: Int = -1
    ) { /* no-op */
    }

    /**
     * 开始支付回调
     */
    fun onPayStart() {}

    fun close() {}
}
