/*
 * Passes a received pay-entrance bean to the pay dialog held by GameDetailActivity. Nothing
 * happens when the bean is null or no dialog exists.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean

/**
 * 更新时长包支付弹窗的商品信息
 */
internal object GameDetailActivityCreateObserver16: (PayEntranceAppBean?) -> Unit {
    override fun invoke(value: PayEntranceAppBean?) {
        applyProductInfo(value)
    }

    private fun applyProductInfo(value: PayEntranceAppBean?) {
        value?.let {
            GameDetailActivity.getPayDialog()?.setProductInfo(it)
        }
    }
}
