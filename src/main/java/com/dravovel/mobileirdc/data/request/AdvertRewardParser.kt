package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<AdvertRewardBean>. It has no members.
 */
class AdvertRewardParser : SimpleParser<BaseResult<AdvertRewardBean>>()
