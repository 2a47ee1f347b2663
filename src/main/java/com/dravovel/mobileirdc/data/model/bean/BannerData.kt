/*
 * Holds one banner record and lets Android pass it between components in a Parcel. writeToParcel
 * flattens the seven properties, and CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its member names from being removed or renamed by code shrinking.
 */
@Keep
data class BannerData(
    val create_time: String?,
    val id: Int,
    val link_url: String?,
    val name: String?,
    val pic_url: String?,
    val position: Int,
    val status: Int
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value into the wrong property.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt()
    )

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null strings pass through writeString and readString, so missing values stay null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(create_time)
        writeInt(id)
        writeString(link_url)
        writeString(name)
        writeString(pic_url)
        writeInt(position)
        writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerData> = object : Parcelable.Creator<BannerData> {
            override fun createFromParcel(source: Parcel): BannerData = BannerData(source)
            override fun newArray(size: Int): Array<BannerData?> = arrayOfNulls(size)
        }
    }
}
