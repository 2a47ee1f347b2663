/*
 * Gson model of a user's archive operation record, which nests its packages as a list under the
 * archive_private_package key.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ArchiveUserOperate(
    @SerializedName("archive_private_package")
    val archivePrivatePackageList: List<ArchivePrivatePackage>,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("game_id")
    val gameId: Int,
    val id: Int,
    @SerializedName("position_id")
    val positionId: Int,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("update_time")
    val updateTime: String,
    @SerializedName("archive_official_id")
    val archiveOfficialId: Int
) {
    /**
     * It is declared in the body, so it is left out of equals, hashCode, toString and copy, and
     * being a var it can be set after parsing.
     */
    var archiveName: String? = ""
}
