/*
 * Names three product types, UNKNOW, VIP and SVIP, with no data.
 */
package com.dravovel.mobileirdc.ui.dialog

enum class ProductType {
    UNKNOW, VIP, SVIP
}
