/*
 * Holds a saved hotkey entry: its detail id, its name and its keyboard string, all read from
 * snake_case keys.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CollectCustomKeyboard(
    @SerializedName("hotkey_detail_id")
    val hotKeyDetailId: Int,
    @SerializedName("hotkey_name")
    val hotKeyName: String,
    @SerializedName("keyboard")
    val keyboard: String
) {
    // 使用对象本身的 equals/hashCode/toString，而不是按属性比较
    override fun equals(other: Any?): Boolean {
        // Two instances with identical fields are unequal here, so sets and maps keep both.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Prints the default class name and hash form rather than field values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
