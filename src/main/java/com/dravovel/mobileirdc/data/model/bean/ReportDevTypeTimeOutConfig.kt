/*
 * Holds three Int settings that can be passed between Android components as a Parcelable.
 * writeToParcel and the CREATOR companion must agree on field order.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReportDevTypeTimeOutConfig(
    val reportDevTypeTimeOutConfig: Int,
    val speed_switch: Int,
    val coturn_switch: Int,
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(reportDevTypeTimeOutConfig)
        out.writeInt(speed_switch)
        out.writeInt(coturn_switch)
    }

    companion object CREATOR : Parcelable.Creator<ReportDevTypeTimeOutConfig> {
        /**
         * Reads in the order writeToParcel wrote; changing the order on one side only would swap
         * values.
         */
        override fun createFromParcel(parcel: Parcel): ReportDevTypeTimeOutConfig {
            return ReportDevTypeTimeOutConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReportDevTypeTimeOutConfig?> {
            return arrayOfNulls(size)
        }
    }
}
