/*
 * Models one tool entry read from JSON through Gson, and is also marked as a Room entity and
 * Parcelable for passing between components.
 */
package com.dravovel.mobileirdc.data.model.bean.v2

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only deletedAt and games may be null, and index, logo, name and status are matched by their own
 * names.
 */
@Keep
@Entity
@Parcelize
data class AppTool(
    @SerializedName("CreatedAt")
    val createdAt: String,
    @SerializedName("DeletedAt")
    val deletedAt: String?,
    @SerializedName("game_path")
    val gamePath: String,
    @SerializedName("Games")
    val games: String?,
    @SerializedName("ID")
    val iD: Int,
    val index: Int,
    val logo: String,
    val name: String,
    val status: Int,
    @SerializedName("UpdatedAt")
    val updatedAt: String
) : Parcelable
