/*
 * Bundles a spread module with its list of spread records and makes the pair Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same order: the module's fields, then a
 * record count, then each record.
 */
package com.dravovel.mobileirdc.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

@Keep
data class CloudGameMultiple2Data(
    val spareadModule: SpareadRecordListData.SpareadRecord.SpareadModule,
    val spareadModuleGame: List<SpareadRecordListData.SpareadRecord>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The module is written inline with no class name, so the reader must call the module's own
     * CREATOR rather than readParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        spareadModule.writeToParcel(parcel, flags)
        // The reader uses this count to size its list. An empty list writes 0 and reads back as an
        // empty list.
        parcel.writeInt(spareadModuleGame.size)
        for (childParcelable in spareadModuleGame) {
            parcel.writeParcelable(childParcelable, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CloudGameMultiple2Data> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CloudGameMultiple2Data {
            return CloudGameMultiple2Data(
                SpareadRecordListData.SpareadRecord.SpareadModule.CREATOR.createFromParcel(parcel),
                MutableList(parcel.readInt()) {
                    // readParcelable gives a nullable record, which is why the whole list is cast
                    // unchecked to non-null records.
                    parcel.readParcelable<SpareadRecordListData.SpareadRecord>(CloudGameMultiple2Data::class.java.classLoader)
                } as List<SpareadRecordListData.SpareadRecord>
            )
        }

        override fun newArray(size: Int): Array<CloudGameMultiple2Data?> {
            return arrayOfNulls(size)
        }
    }

}
