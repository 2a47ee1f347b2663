/*
 * Purchase dialog callbacks with empty default bodies; subclasses override only the events they
 * need.
 */
package com.dravovel.mobileirdc.ui.dialog

/**
 * 购买对话框回调
 */
open class PurchaseDialogBase {
    open fun buyItemCardSuccess(type: Int = 0) {}
    open fun selectProduct(productType: ProductType) {}
    open fun onCancel() {}
    open fun showPayInfo(info: String) {}
}
