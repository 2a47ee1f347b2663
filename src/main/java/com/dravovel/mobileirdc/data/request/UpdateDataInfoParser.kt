package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.UpdateDataInfo
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to UpdateDataInfo, with no BaseResult wrapper.
 */
class UpdateDataInfoParser : OooO_2<UpdateDataInfo>()
