/*
 * Groups one spread module with its game records; unlike CloudGameMultiple8Data it has no flags
 * and is not Parcelable.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

@Keep
data class CloudGameMultiple9Data(
        val spareadModule: SpareadRecordListData.SpareadRecord.SpareadModule,
        val spareadModuleGame: List<SpareadRecordListData.SpareadRecord>,
)
