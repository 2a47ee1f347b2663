/*
 * Error handler that resets the stored close_weixin_pay preference to 0.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.blankj.utilcode.util.SPStaticUtils

internal val closeWeixinPayOnError: (Throwable) -> Unit = {
    SPStaticUtils.put("close_weixin_pay", 0)
}
