package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import rxhttp.wrapper.parse.OooO_2

class NewGameBookingListParser : OooO_2<BaseResultV2<List<NewGameBooking>>>()
