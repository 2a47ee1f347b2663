/*
 * Splits booking status entries into two lists, Preorders and PreordersNot.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
class GameBooKingStatusList(
    val Preorders: MutableList<GameBookingStatusBean>,
    val PreordersNot: MutableList<GameBookingStatusBean>
)
