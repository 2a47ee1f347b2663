/*
 * Pairs a code with a message, each mapped by property name.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class SessionInfo(val code: Int, val message: String)
