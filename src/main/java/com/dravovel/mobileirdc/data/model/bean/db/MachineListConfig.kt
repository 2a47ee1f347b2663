/*
 * Holds one machine configuration as a Room row of server_machine_config, keyed by configId and
 * read from JSON through the Gson names, and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because a Parcel
 * carries values without names: three ints, a string, an int, a string, then the typed list of
 * TitleContext.
 */
package com.dravovel.mobileirdc.data.model.bean.db

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravovel.mobileirdc.data.model.bean.TitleContext
import com.google.gson.annotations.SerializedName

/**
 * A machine configuration of the machine list, kept in server_machine_config by its config id.
 */
@Keep
@Entity(tableName = "server_machine_config")
data class MachineListConfig(
    @PrimaryKey @ColumnInfo(name = "config_id") @SerializedName("config_id") val configId: Int,
    @ColumnInfo(name = "vip_cost") @SerializedName("vip_cost") val vipCost: Int,
    @ColumnInfo(name = "normal_cost") @SerializedName("normal_cost") val normalCost: Int,
    @ColumnInfo(name = "config_name") val name: String?,
    @SerializedName("Environment") val environment: Int,
    @ColumnInfo(name = "home_intrd") @SerializedName("home_intrd") val homeIntrd: String?,
    @ColumnInfo(name = "title_context") @SerializedName("title_context") val titleContext: List<TitleContext>?
) : Parcelable {
    /**
     * Writes in constructor order so that createFromParcel can pass each read straight to the
     * constructor; swapping two writeInt calls would silently swap vipCost and normalCost.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(configId)
        dest.writeInt(vipCost)
        dest.writeInt(normalCost)
        dest.writeString(name)
        dest.writeInt(environment)
        dest.writeString(homeIntrd)
        // A null titleContext is written as a length of -1, which createTypedArrayList reads back
        // as null.
        dest.writeTypedList(titleContext)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MachineListConfig> = object : Parcelable.Creator<MachineListConfig> {
            override fun createFromParcel(source: Parcel) = MachineListConfig(
                source.readInt(), source.readInt(), source.readInt(), source.readString(),
                source.readInt(), source.readString(), source.createTypedArrayList(TitleContext.CREATOR)
            )

            override fun newArray(size: Int): Array<MachineListConfig?> = arrayOfNulls(size)
        }
    }
}
