package com.dravovel.mobileirdc.ui.dialog

/** The pay dialog's outcome: a point purchase to report, and a finished payment. */
interface PayDialogListener {
    fun onPointPay(pointId: Int, pageId: Int, orderId: Int)
    fun onPaySuccess()
}
