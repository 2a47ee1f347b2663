package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.OooO_2

/**
 * Has the same BaseResult<String> type argument as StringResultParser and no members.
 */
class StringResultFifthParser : OooO_2<BaseResult<String>>()
