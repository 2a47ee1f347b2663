/*
 * A dispatch entry with a primary and a backup address; Gson reads dispatch_addr and
 * dispatch_addr_bak, while Room's ColumnInfo names the table columns.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo

import com.google.gson.annotations.SerializedName

@Keep
data class DispatchData(
    @ColumnInfo(name = "dispatch_name") val name: String,
    @SerializedName("dispatch_addr") @ColumnInfo(name = "dispatch_address") val dispatchAddress: String,
    @SerializedName("dispatch_addr_bak") @ColumnInfo(name = "dispatch_address_bak") val dispatchAddressBackUp: String
)
