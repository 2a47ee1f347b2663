/*
 * Gson-mapped server entry; because equals and hashCode skip vpnSwitch, entries differing only
 * there collapse in sets and map keys.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.google.gson.annotations.SerializedName

data class MobileGameServerData(
    @SerializedName("ID") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Type") val type: Int,
    @SerializedName("Alias") val alias: String,
    @SerializedName("vpn_switch") val vpnSwitch: Int = 1
) {
    // vpnSwitch is not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check before the cast makes null or other types return false rather than
        // throw.
        if (javaClass != other?.javaClass) return false
        other as MobileGameServerData
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (alias != other.alias) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the four equality fields with multiplier 31, keeping hashes consistent with
        // equals.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + type
        result = 31 * result + alias.hashCode()
        return result
    }
}
