/*
 * Gson-mapped media entry whose capitalized keys must match the JSON exactly, because
 * SerializedName matching is case-sensitive.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class MediaItem {
    @SerializedName("ID")
    var id: Int? = null

    @SerializedName("CreatedAt")
    var createdAt: String? = null

    @SerializedName("UpdatedAt")
    var updatedAt: String? = null

    /**
     * Typed Any, so Gson keeps whatever JSON value arrives here as a map, list, number, string,
     * boolean or null.
     */
    @SerializedName("DeletedAt")
    var deletedAt: Any? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null
}
