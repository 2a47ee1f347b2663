/*
 * Wraps a list of new game bookings as bannerDataList and holds nothing else.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep

import com.dravovel.mobileirdc.data.model.bean.NewGameBooking

@Keep
data class CloudGameMultiple5Data(
    val bannerDataList: List<NewGameBooking>
)
