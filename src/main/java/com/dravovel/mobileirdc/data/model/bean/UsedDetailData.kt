/*
 * Holds seconds used, coins used and coins left, read by Gson and passable between Android
 * components as a Parcelable.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UsedDetailData(@SerializedName("use_sec") val useSec: Int,
                          @SerializedName("use_coin") val useCoin: Int,
                          @SerializedName("residue_coin") val residueCoin: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three Ints in the order createFromParcel reads them; because all are Int, a
     * mismatched order would silently swap values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(useSec)
        out.writeInt(useCoin)
        out.writeInt(residueCoin)
    }

    /**
     * Android finds the creator through this companion's CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<UsedDetailData> {
        override fun createFromParcel(parcel: Parcel): UsedDetailData {
            return UsedDetailData(parcel.readInt(),parcel.readInt(),parcel.readInt())
        }


        override fun newArray(size: Int): Array<UsedDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
