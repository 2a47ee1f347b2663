/*
 * Generic response envelope holding a typed payload, status code, message and untyped extra info.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

@Keep
open class BaseResult<T> {
    var data: T? = null
        private set
    val msg: String = ""
    var code: Int = 0
        private set
    var info: Any? = null
        private set
}
