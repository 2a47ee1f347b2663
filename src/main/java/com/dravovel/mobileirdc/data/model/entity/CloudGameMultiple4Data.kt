/*
 * Pairs a spread module with its list of spread records as a plain value that cannot be parceled.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

@Keep
data class CloudGameMultiple4Data(
    val spareadModule: SpareadRecordListData.SpareadRecord.SpareadModule,
    val spareadModuleGame: List<SpareadRecordListData.SpareadRecord>
)
