/*
 * Pairs one SpareadModule with a list of SpareadRecord entries, and @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

@Keep
data class CloudGameMultiple14Data(val spareadModule: SpareadRecordListData.SpareadRecord.SpareadModule,
                                   val spareadModuleGame:
                                   List<SpareadRecordListData.SpareadRecord>)
