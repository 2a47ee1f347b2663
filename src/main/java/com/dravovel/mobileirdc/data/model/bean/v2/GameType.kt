/*
 * Carries a game type's id and name between Android components as a Parcelable. writeToParcel
 * writes the int and then the nullable string, and CREATOR reads them back in that same order, so
 * the two must always stay matched.
 */
package com.dravovel.mobileirdc.data.model.bean.v2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A type of a game: its id and name.
 */
@Keep
data class GameType(val ID: Int, val name: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ID)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameType> = object : Parcelable.Creator<GameType> {
            override fun createFromParcel(source: Parcel) = GameType(source.readInt(), source.readString())

            override fun newArray(size: Int): Array<GameType?> = arrayOfNulls(size)
        }
    }
}
