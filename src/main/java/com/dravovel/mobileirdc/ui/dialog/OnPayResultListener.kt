package com.dravovel.mobileirdc.ui.dialog

/**
 * Pay-page callback for callers that only want to hear that a product was paid.
 */
abstract class OnPayResultListener : PurchaseDialogBase() {
    abstract fun onPaySuccess(productType: ProductType)

    override fun selectProduct(productType: ProductType) = onPaySuccess(productType)
}
