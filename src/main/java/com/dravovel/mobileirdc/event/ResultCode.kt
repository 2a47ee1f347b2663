/*
 * Holds three consecutive integer result codes, 100002 through 100004, as shared constants.
 */
package com.dravovel.mobileirdc.event

object ResultCode {
    /**
     * 自定义提取码
     */
    const val RESULT_CODE_1 = 100002

    /**
     * 随机提取码
     */
    const val RESULT_CODE_2 = 100003

    /**
     * 提取码登录
     */
    const val RESULT_CODE_3 = 100004
}
