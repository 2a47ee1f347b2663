/*
 * Describes a category record read through Gson, mapping the snake_case keys create_time and
 * detail_count onto camelCase fields, and writes out by hand the equality, hash and text methods a
 * data class would otherwise generate.
 */
package com.dravovel.mobileirdc.data.model.bean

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
) {

    // Compares by exact runtime class rather than instanceof
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also returns false for null, since null?.javaClass is null and never equals this class.
        if (javaClass != other?.javaClass) return false

        other as KeyboardCategoryBean

        if (createTime != other.createTime) return false
        if (detailCount != other.detailCount) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return sort == other.sort
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals with multiplier 31, so beans that are equal
        // always hash alike.
        var result = createTime.hashCode()
        result = 31 * result + detailCount
        result = 31 * result + id
        result = 31 * result + name.hashCode()
        result = 31 * result + sort
        return result
    }

    override fun toString(): String {
        return "KeyboardCategoryBean(createTime='$createTime', detailCount=$detailCount, id=$id, name='$name', sort=$sort)"
    }
}
