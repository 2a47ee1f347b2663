/*
 * Holds one spread module with its game records, two integer flags and a list of pay entrance
 * entries, and flattens them into a Parcel. writeToParcel writes the fields in a fixed order and
 * CREATOR.createFromParcel reads them back in that same order, so a change to one must be mirrored
 * in the other.
 */
package com.dravovel.mobileirdc.data.model.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

@Keep
data class CloudGameMultiple8Data(
        val spareadModule: SpareadRecordListData.SpareadRecord.SpareadModule,
        val spareadModuleGame: List<SpareadRecordListData.SpareadRecord>,
        val isTop: Int,
        val nameSwitch: Int,
        val payEntranceAppBean: List<PayEntranceAppBean> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        spareadModule.writeToParcel(parcel, flags)
        // Each list is written after its size so the reader knows how many elements to rebuild; an
        // empty list writes just 0.
        parcel.writeInt(spareadModuleGame.size)
        spareadModuleGame.forEach {
            // Game records go through writeParcelable, which also stores the class, while the
            // module and pay entries are written bare and are read back with their own CREATOR.
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(isTop)
        parcel.writeInt(nameSwitch)
        parcel.writeInt(payEntranceAppBean.size)
        payEntranceAppBean.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CloudGameMultiple8Data> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel1: Parcel): CloudGameMultiple8Data {
            return CloudGameMultiple8Data(
                    SpareadRecordListData.SpareadRecord.SpareadModule.CREATOR.createFromParcel(parcel1),
                    parcel1.run { List(readInt()) { readParcelable<SpareadRecordListData.SpareadRecord>(CloudGameMultiple8Data::class.java.classLoader) } as List<SpareadRecordListData.SpareadRecord> },
                    parcel1.readInt(),
                    parcel1.readInt(),
                    parcel1.run { List<PayEntranceAppBean>(readInt()) { PayEntranceAppBean.CREATOR.createFromParcel(parcel1) } },
            )
        }

        override fun newArray(size: Int): Array<CloudGameMultiple8Data?> {
            return arrayOfNulls(size)
        }
    }
}
