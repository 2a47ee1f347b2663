package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * An advertising picture, as the banner list returns it and as the advert_data table keeps it;
 * idData 0 marks the row that the off-machine dialog shows.
 */
@Keep
@Entity(tableName = "advert_data")
data class AdvertPictureBean(
    @PrimaryKey val id: Int,
    val create_time: String?,
    val name: String?,
    val position: Int,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("pic_url") val picUrl: String?,
    val status: Int
) {
    var idData: Int = 0
}
