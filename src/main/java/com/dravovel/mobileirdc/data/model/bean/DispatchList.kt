/*
 * Wraps a nullable list of DispatchData, so callers must handle a missing list.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class DispatchList(
    val list: List<DispatchData>?
)
