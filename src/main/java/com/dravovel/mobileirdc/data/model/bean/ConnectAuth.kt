/*
 * Carries one integer status; @Keep keeps it intact during code shrinking.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class ConnectAuth(
    val status: Int
)
