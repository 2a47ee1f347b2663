package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<Any>, so the payload stays untyped.
 */
class VoidResultParser2 : SimpleParser<BaseResult<Any>>()
