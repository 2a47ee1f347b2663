/*
 * Gson-parsed game type record with the same capitalized key layout as the tag model.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Gson sets properties by reflection, so non-null types aren't enforced at parse; only DeletedAt
 * is declared nullable.
 */
@Keep
data class GameTypeData(
    @SerializedName("CreatedAt")
    var createdAt: String,
    @SerializedName("UpdatedAt")
    var updatedAt: String,
    @SerializedName("DeletedAt")
    var deletedAt: String?,
    @SerializedName("Games")
    var games: Any,
    @SerializedName("ID")
    var ID: Int,
    @SerializedName("Index")
    var index: Int,
    @SerializedName("Name")
    var name: String
)
