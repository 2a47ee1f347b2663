package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import rxhttp.wrapper.parse.OooO_2

/**
 * Uses the BaseResultV2 wrapper, not BaseResult, around SpareadGame.
 */
class SpareadGameParser : OooO_2<BaseResultV2<SpareadGame>>()
