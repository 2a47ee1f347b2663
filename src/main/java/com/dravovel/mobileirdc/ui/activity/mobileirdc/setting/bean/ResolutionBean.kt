/*
 * Holds one named resolution choice: a title, a type code, a width and a height. Android can pass
 * it between components as a Parcelable, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

import android.os.Parcel
import android.os.Parcelable

data class ResolutionBean(
    val title: String,
    val type: Int,
    val width: Int,
    val height: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeInt(this.type)
        dest.writeInt(this.width)
        dest.writeInt(this.height)
    }

    /**
     * Reads title, type, width and height in the same order writeToParcel writes them. A null
     * title fails the non-null assertion with an exception.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResolutionBean> =
            object : Parcelable.Creator<ResolutionBean> {
                override fun createFromParcel(source: Parcel): ResolutionBean {
                    return ResolutionBean(source)
                }

                override fun newArray(size: Int): Array<ResolutionBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
