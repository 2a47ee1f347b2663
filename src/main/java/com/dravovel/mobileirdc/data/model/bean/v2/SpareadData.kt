package com.dravovel.mobileirdc.data.model.bean.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability; a missing "Spareads" key leaves spareads null.
 */
@Keep
data class SpareadData(
    @SerializedName("Count") val count: Int,
    @SerializedName("Spareads") val spareads: List<Sparead>
) {
    /**
     * Unannotated fields match JSON keys by property name, so Keep stops shrinkers renaming them.
     */
    @Keep
    data class Sparead(
        @SerializedName("CreatedAt") val createdAt: String,
        @SerializedName("UpdatedAt") val updatedAt: String,
        @SerializedName("DeletedAt") val deletedAt: Any?,
        val name: String,
        @SerializedName("ID") val id: Int,
        val index: Int,
        val status: Int
    )
}
