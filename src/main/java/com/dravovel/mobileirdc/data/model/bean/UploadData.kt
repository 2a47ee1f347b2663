/*
 * Wraps one URL string that Gson maps from the JSON key file_url.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UploadData(
    @SerializedName("file_url") val fileUrl: String
)
