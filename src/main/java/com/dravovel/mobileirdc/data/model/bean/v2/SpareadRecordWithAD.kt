/*
 * Adds an optional ad to a game record: the constructor passes every record field unchanged to the
 * SpareadRecord superclass, and the ad is set afterwards through a mutable property.
 */
package com.dravovel.mobileirdc.data.model.bean.v2

import android.os.Parcelable

import androidx.annotation.Keep

import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so a copy rebuilt from a Parcel keeps the
 * record fields but has adInfo back at null, and the ad must be set again.
 */
@Parcelize
@Keep
class SpareadRecordWithAD(
    override val createdAt: String,
    override val deletedAt: String?,
    override val game: SpareadGame,
    override val gameId: Int,
    override val gameInfo: String,
    override val gamePic: String,
    override val showH5Url: String,
    override val showKind: Int,
    override val id: Int,
    override val index: Int,
    override val sparead: SpareadRecordListData.SpareadRecord.Sparead,
    override var spareadId: Int,
    override val spareadModelId: Int,
    override val spareadModule: SpareadRecordListData.SpareadRecord.SpareadModule,
    override val status: Int,
    override val tag: String,
    override val updatedAt: String,
    override val compilationId: Int,
) : SpareadRecordListData.SpareadRecord(
    createdAt, deletedAt, game, gameId, gameInfo, gamePic, showH5Url, showKind, id, index, sparead, spareadId, spareadModelId, spareadModule, status, tag, updatedAt, compilationId
), Parcelable {

    // Not part of the parcel; set after creation
    var adInfo: PayEntranceAppBean? = null

}
