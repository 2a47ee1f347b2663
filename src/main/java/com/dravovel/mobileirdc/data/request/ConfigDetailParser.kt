package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ConfigDetailData
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<ConfigDetailData>. It has no members.
 */
class ConfigDetailParser : SimpleParser<BaseResult<ConfigDetailData>>()
