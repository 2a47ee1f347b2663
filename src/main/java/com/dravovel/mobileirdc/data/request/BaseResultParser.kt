package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.OooO_2

/**
 * The payload is typed Any, so callers get no specific bean.
 */
class BaseResultParser : OooO_2<BaseResult<Any>>()
