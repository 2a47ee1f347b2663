/*
 * Holds config_id, the vip and normal costs, an optional game list, and optional title contexts.
 * Gson fills it using the SerializedName keys, and it moves between components as a Parcelable.
 * writeToParcel and the Parcel constructor share one field order. Each nullable list is encoded
 * either as a 0 flag, or as a 1 flag followed by the size and then each element's own parcel data.
 * CREATOR passes createFromParcel to that constructor.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GameListData(
    @SerializedName("config_id")
    val configId: Int,
    @SerializedName("vip_cost")
    val vipCost: Int,
    @SerializedName("normal_cost")
    val normalCost: Int,
    @SerializedName("game_list")
    val gameList: List<Game>?,
    val name: String,
    @SerializedName("Environment")
    val environment: Int,
    @SerializedName("home_intrd")
    val homeIntrd: String,
    @SerializedName("title_context")
    val titleContext: List<TitleContext>?
) : Parcelable {
    /**
     * Reads in writeToParcel's order; name and homeIntrd use !!, so a null string in the parcel
     * throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let {
            // A nonzero flag is followed by the count, and Game.CREATOR rebuilds each element in
            // turn by reading straight from the same parcel; for example, flag 1 and size 2 read
            // two Games.
            when (it) {
                0 -> null
                else -> mutableListOf<Game>().apply {
                    repeat(parcel.readInt()) {
                        add(Game.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> mutableListOf<TitleContext>().apply {
                    repeat(parcel.readInt()) {
                        add(TitleContext.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(configId)
        dest.writeInt(vipCost)
        dest.writeInt(normalCost)
        // Element data is written inline after the size, so reading relies on each Game consuming
        // exactly what its writeToParcel produced.
        gameList.let {
            when (it) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(it.size)
                    it.forEach { it1 ->
                        it1.writeToParcel(dest, flags)
                    }
                }
            }
        }
        dest.writeString(name)
        dest.writeInt(environment)
        dest.writeString(homeIntrd)
        titleContext.let {
            when (it) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(it.size)
                    it.forEach { it1 ->
                        it1.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameListData> = GameListDataCreator()
    }

    class GameListDataCreator : Parcelable.Creator<GameListData> {
        override fun createFromParcel(parcel: Parcel): GameListData {
            return GameListData(parcel)
        }

        override fun newArray(size: Int): Array<GameListData?> {
            return arrayOfNulls(size)
        }
    }

}
