/*
 * Holds a list of games that Gson fills from JSON, where the keys "Games" and "ID" map onto
 * differently named fields, and lets the whole list travel through a Parcel. Writing puts the list
 * size first and then each game's fields. Reading through CREATOR rebuilds the list in the same
 * order, so both sides must stay in step.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewBookingRecommend(
    @SerializedName("Games")
    val games: List<Games>
) : Parcelable {
    @Keep
    data class Games(
        @SerializedName("ID")
        val id: Int,
        val name: String,
        val logo: String,
        val status: Int
    ) : Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes: id, name, logo, status. Reordering one
         * side alone would misread every later value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(logo)
            parcel.writeInt(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Games(id=$id, name=$name, logo='$logo', status=$status)"
        }

        companion object CREATOR : Parcelable.Creator<Games> {
            override fun createFromParcel(parcel: Parcel): Games {
                return Games(parcel)
            }

            override fun newArray(size: Int): Array<Games?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Expects the size int that writeToParcel puts first. For example, a size of 3 makes the loop
     * read three game records in a row.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Games>().apply {
            val `val` = parcel.readInt()
            for (i in 0 until `val`) {
                add(Games.createFromParcel(parcel))
            }
        }
    )

    /**
     * Game records follow the count directly, with no marker between items, so an empty list
     * writes only the single int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(games.size)
        for (item in games) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewBookingRecommend> {
        override fun createFromParcel(parcel: Parcel): NewBookingRecommend {
            return NewBookingRecommend(parcel)
        }

        override fun newArray(size: Int): Array<NewBookingRecommend?> {
            return arrayOfNulls(size)
        }
    }
}
