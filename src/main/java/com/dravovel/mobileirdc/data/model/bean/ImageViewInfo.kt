package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.previewlibrary.enitity.IThumbViewInfo
import kotlinx.parcelize.Parcelize

/**
 * One picture of an evaluation, by its address, for the gallery and its preview.
 */
@Keep
@Parcelize
data class ImageViewInfo(override val url: String) : Parcelable, IThumbViewInfo
