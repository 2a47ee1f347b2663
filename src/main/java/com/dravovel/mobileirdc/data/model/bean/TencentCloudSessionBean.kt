/*
 * Outer envelope whose Response key holds the Session carrying the server session string.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

data class TencentCloudSessionBean constructor(
    @SerializedName("Response")
    val response: Session
)
