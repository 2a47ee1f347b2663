package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to BaseResult<GameEvaluateBeanList>. It has no members.
 */
class GameEvaluateListParser : OooO_2<BaseResult<GameEvaluateBeanList>>()
