package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to BaseResult<AdvertRewardBean>. It has no members.
 */
class AdvertRewardParser : OooO_2<BaseResult<AdvertRewardBean>>()
