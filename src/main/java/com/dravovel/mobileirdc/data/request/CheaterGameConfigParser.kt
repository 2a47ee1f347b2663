package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CheaterGameConfig
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<CheaterGameConfig>. It has no members.
 */
class CheaterGameConfigParser : SimpleParser<BaseResult<CheaterGameConfig>>()
