/*
 * Holds one app release record as Gson reads it from JSON. Each property is bound to its
 * snake_case JSON key by its SerializedName annotation, so Kotlin names can differ from the wire
 * format.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * field null. As a data class it compares and copies by all fourteen values.
 */
data class AppItem(
    @SerializedName("app_url")
    val appUrl: String? = null,
    @SerializedName("app_version")
    val appVersion: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("upgrade_flag")
    val upgradeFlag: Int? = null,
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("publish_user")
    val publishUser: String? = null,
    @SerializedName("app_md5")
    val appMd5: String? = null,
    @SerializedName("update_time")
    val updateTime: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("package_name")
    val packageName: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("describe")
    val describe: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
