/*
 * Pairs a module with its game records; the generated parcel code writes the module and every
 * record, so the object can be put into a Bundle.
 */
package com.dravovel.mobileirdc.data.model.entity

import android.os.Parcelable

import androidx.annotation.Keep

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class CloudGameMultiple10Data(
    val spareadModule: SpareadRecordListData.SpareadRecord.SpareadModule,
    val spareadModuleGame: List<SpareadRecordListData.SpareadRecord>
) : Parcelable
