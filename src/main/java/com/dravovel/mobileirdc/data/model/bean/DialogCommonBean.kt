/*
 * Describes a dialog entry that Gson parses, with snake_case keys mapped through SerializedName,
 * and that Android components can pass to each other as a Parcelable. writeToParcel and CREATOR
 * must handle the fourteen fields in the same order, because a Parcel stores no field names.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DialogCommonBean(
    val id: Int,
    @SerializedName("bounce_name") val bounceName: String,
    @SerializedName("bounce_id") val dialogId: Int,
    //图片
    val image: String,
    //跳转连接
    val url: String,
    val status: Int,
    val kind: Int,
    @SerializedName("icon_switch") val iconSwitch: Int,
    @SerializedName("active_id") val activeId: Int,
    val platformType: Int,
    var timer: Long,
    var clickMore: Boolean,
    var connectId: String,
    var flag: Int,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(bounceName)
        writeInt(dialogId)
        writeString(image)
        writeString(url)
        writeInt(status)
        writeInt(kind)
        writeInt(iconSwitch)
        writeInt(activeId)
        writeInt(platformType)
        writeLong(timer)
        // The Parcel stores the Boolean as an Int, 1 for true and 0 for false, and reading treats
        // any nonzero value as true.
        writeInt(if (clickMore) 1 else 0)
        writeString(connectId)
        writeInt(flag)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogCommonBean> = object : Parcelable.Creator<DialogCommonBean> {

            override fun createFromParcel(source: Parcel) = with(source) {
                // Reads the values back in exactly the order they were written, and each
                // readString() result is asserted non-null with !!.
                DialogCommonBean(
                    readInt(), readString()!!, readInt(),
                    readString()!!, readString()!!, readInt(),
                    readInt(), readInt(), readInt(),readInt(), readLong(),
                    readInt() != 0,readString()!!,readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DialogCommonBean>(size)
        }
    }
}
