/*
 * Pairs one spread module and its game records with a list of media items for the collection's
 * details, with no parcelling logic.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.MediaItem
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

@Keep
data class GameCollectionData(
    val spareadModule: SpareadRecordListData.SpareadRecord.SpareadModule,
    val spareadModuleGame: List<SpareadRecordListData.SpareadRecord>,
    val gameCollectionDetails: List<MediaItem>
)
