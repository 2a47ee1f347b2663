/*
 * Reacts to a product chosen in a purchase dialog opened from the insufficient-balance entry,
 * keyed by the bean's position.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.phone.tencent

import android.view.View
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.ui.dialog.ProductType
import com.dravovel.mobileirdc.ui.dialog.PurchaseDialogBase

/**
 * 余额不足入口选择商品后的回调处理
 */
class InsufficientBalanceCallback(private val bean: PayEntranceAppBean, private val activity: TencentPhoneGameActivity) : PurchaseDialogBase() {
    override fun selectProduct(productType: ProductType) {
        // Only position 16 acts; other positions do nothing.
        when(bean.position) {
            16 -> {
                // Cancels the countdown, then hides the lock view.
                TencentPhoneGameActivity.callCancelCountDown(activity)
                TencentPhoneGameActivity.getInsufficientBalanceLockView(activity).visibility = View.GONE
            }

        }
    }
}
