/*
 * Converts a reply body into a BaseResultV2 that wraps a list of NewGameBooking.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import rxhttp.wrapper.parse.SimpleParser

class NewGameBookingListParser : SimpleParser<BaseResultV2<List<NewGameBooking>>>()
