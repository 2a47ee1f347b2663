package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<GameEvaluateBeanList>. It has no members.
 */
class GameEvaluateListParser : SimpleParser<BaseResult<GameEvaluateBeanList>>()
