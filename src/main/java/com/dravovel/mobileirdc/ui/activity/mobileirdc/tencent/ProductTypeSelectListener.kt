/*
 * Handles product selection from a purchase dialog by the entry bean's position. For position 16
 * it calls the fragment's handleProductSelected, and for any other position it does nothing.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent

import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.ui.dialog.ProductType
import com.dravovel.mobileirdc.ui.dialog.PurchaseDialogBase

class ProductTypeSelectListener(
    private val bean: PayEntranceAppBean,
    private val fragment: MobileirdcTencentFragment
) : PurchaseDialogBase() {
    override fun selectProduct(productType: ProductType) {
        when (bean.position) {
            16 -> {
                fragment.handleProductSelected()
            }
        }
    }
}
