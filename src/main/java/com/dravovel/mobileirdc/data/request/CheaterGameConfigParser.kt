package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CheaterGameConfig
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to BaseResult<CheaterGameConfig>. It has no members.
 */
class CheaterGameConfigParser : OooO_2<BaseResult<CheaterGameConfig>>()
