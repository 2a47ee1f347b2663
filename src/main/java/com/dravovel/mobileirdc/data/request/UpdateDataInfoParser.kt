package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.UpdateDataInfo
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to UpdateDataInfo, with no BaseResult wrapper.
 */
class UpdateDataInfoParser : SimpleParser<UpdateDataInfo>()
