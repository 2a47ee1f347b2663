/*
 * On product selection, hides the fragment's game panel only when the entrance bean's position is
 * 16; the selected product type itself is not used.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.ui.dialog.ProductType
import com.dravovel.mobileirdc.ui.dialog.PurchaseDialogBase

internal class ProductTypeSelectListener(private val bean: PayEntranceAppBean, private val fragment: MobileirdcFragment) : PurchaseDialogBase() {

    override fun selectProduct(productType: ProductType) {
        if (bean.position == 16) {
            fragment.hideGamePanel()
        }
    }
}
