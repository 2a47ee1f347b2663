package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<String>. It has no members.
 */
class StringResultParser : SimpleParser<BaseResult<String>>()
