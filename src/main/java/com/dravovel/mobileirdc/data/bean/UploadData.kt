/*
 * Holds the file URL read from the "file_url" JSON key.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UploadData(
    @SerializedName("file_url")
    val fileUrl: String
)
