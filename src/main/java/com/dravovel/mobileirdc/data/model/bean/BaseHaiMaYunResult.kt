package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * The cloud queue service's answer envelope.
 */
@Keep
data class BaseHaiMaYunResult<T>(val code: Int, val msg: String?, val data: T?)
