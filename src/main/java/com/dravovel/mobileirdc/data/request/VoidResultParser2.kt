package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to BaseResult<Any>, so the payload stays untyped.
 */
class VoidResultParser2 : OooO_2<BaseResult<Any>>()
