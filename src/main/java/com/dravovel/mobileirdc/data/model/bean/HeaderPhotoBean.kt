package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * One avatar that the user may pick: its picture address and its id.
 */
@Keep
data class HeaderPhotoBean(val headerPhoto: String, val photoId: Int)
