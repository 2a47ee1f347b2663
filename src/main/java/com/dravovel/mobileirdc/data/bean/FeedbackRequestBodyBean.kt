/*
 * Feedback request body; Gson writes pictureArr under the picture_arr key and other fields as
 * named.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackRequestBodyBean(
    val content: String,
    @SerializedName("picture_arr")
    val pictureArr: List<String>,
    val source: Int
)
