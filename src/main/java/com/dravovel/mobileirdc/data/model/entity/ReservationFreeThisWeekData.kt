/*
 * A separate type holding one NewGameBooking list, so equality compares that list's contents.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking

@Keep
data class ReservationFreeThisWeekData(
    val bannerDataList: List<NewGameBooking>
)
