/*
 * Integer codes for the payment entrance product kinds; codes 4 and 5 are unused.
 */
package com.dravovel.mobileirdc.data.common

/**
 *Description: 支付入口展示 不同产品方式
 */
object PayEntranceType {

    const val ITEM_CARD = 1

    const val NEW_STARTUP_TYPE = 2

    const val PRODUCT = 3

    /**
     * 6：H5页面
     */
    const val WEB = 6
}
