/*
 * Gson-parsed tag record whose capitalized JSON keys map onto camel-case properties through
 * @SerializedName.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Games is typed Any, so Gson fills it with generic maps, lists or primitives matching the JSON.
 */
@Keep
data class GameTags(
    @SerializedName("CreatedAt")
    var createdAt: String,
    @SerializedName("DeletedAt")
    var deletedAt: String,
    @SerializedName("Games")
    var games: Any,
    @SerializedName("ID")
    var iD: Int,
    @SerializedName("Index")
    var index: Int,
    @SerializedName("Name")
    var name: String,
    @SerializedName("UpdatedAt")
    var updatedAt: String
)
