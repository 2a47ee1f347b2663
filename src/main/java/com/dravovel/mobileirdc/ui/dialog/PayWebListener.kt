package com.dravovel.mobileirdc.ui.dialog

/**
 * Pay-page callbacks under the names that the activities use: a chosen product is a paid one, the
 * page's messages are web messages, and cancelling closes it.
 */
abstract class PayWebListener : PurchaseDialogBase() {
    abstract fun onPayResult(status: Int)
    abstract fun onPaySuccess(productType: ProductType)
    abstract fun onClose()
    abstract fun onWebMessage(info: String)

    override fun selectProduct(productType: ProductType) = onPaySuccess(productType)
    override fun showPayInfo(info: String) = onWebMessage(info)
    override fun onCancel() = onClose()
}
