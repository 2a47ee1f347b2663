/*
 * Two status codes, 1 for active and 2 for inactive, inlined as compile-time constants.
 */
package com.dravovel.mobileirdc.data.model.bean

/**
 * 状态常量定义
 */
object StatusConstants {
    const val STATUS_ACTIVE = 1
    const val STATUS_INACTIVE = 2
}
