/*
 * Pairs one SpareadModule with a mutable RankingType list, and both the list's contents and its
 * var reference can change after construction.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.ApiResponse
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

@Keep
data class TopRankingData(
    val spareadModule: SpareadRecordListData.SpareadRecord.SpareadModule,
    var topRankingData: MutableList<ApiResponse.RankingType>
)
