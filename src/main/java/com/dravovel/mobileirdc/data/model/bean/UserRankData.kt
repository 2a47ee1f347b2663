/*
 * Holds one ranking entry read from JSON. As a MultiItemEntity, it tells a multi-type list adapter
 * which row layout to use.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

@Keep
class UserRankData(
    var index: Int,
    @SerializedName("diff_time")
    val diffTime: Int,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("Image")
    val userImage: String,
    @SerializedName("Nickname")
    val nickname: String,
    @SerializedName("FreeTime")
    val freeTime: Int,
    @SerializedName("VipTime")
    val vipTime: Int
) : MultiItemEntity {
    /**
     * Because index is mutable and read on each access, ranks 1 to 3 (and any value below 1) give
     * type 1, and rank 4 gives type 2.
     */
    override val itemType: Int get() = if (index <= 3) 1 else 2
}
