/*
 * Gson model of one archive package, where snake_case JSON keys map to properties via
 * @SerializedName and md5, size and url match their keys directly.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ArchivePrivatePackage(
    @SerializedName("archive_official_id")
    val archiveOfficialId: Int,
    @SerializedName("archive_user_id")
    val archiveUserId: Int,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("full_path")
    val fullPath: String,
    val md5: String,
    val size: Int,
    val url: String
)
