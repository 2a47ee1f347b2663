package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ConfigDetailData
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to BaseResult<ConfigDetailData>. It has no members.
 */
class ConfigDetailParser : OooO_2<BaseResult<ConfigDetailData>>()
