/*
 * Carries one keyboard category from JSON; Gson maps create_time and detail_count onto the
 * camel-case properties.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KeyboardCategoryBean(
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("detail_count")
    val detailCount: Int,
    val id: Int,
    val name: String,
    val sort: Int
)
