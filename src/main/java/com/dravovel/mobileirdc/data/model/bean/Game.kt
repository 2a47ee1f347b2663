/*
 * Holds a game's id, name and two logo strings, and lets Android pass it between components
 * through a Parcel, with fields written and read in one fixed order.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Game(
    val id: Int,
    val logo: String,
    val name: String,
    val logo_detail: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, logo, name, logo_detail; createFromParcel reads them back in this same order, so
     * both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(logo)
        dest.writeString(name)
        dest.writeString(logo_detail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Game> =
            object : Parcelable.Creator<Game> {
                // The !! makes unparceling throw if any string was written as null.
                override fun createFromParcel(`object`: Parcel): Game {
                    return Game(
                        `object`.readInt(),
                        `object`.readString()!!,
                        `object`.readString()!!,
                        `object`.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Game?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
