package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult

import rxhttp.wrapper.parse.OooO_2

/**
 * Adds no members; inherits OooO_2 typed to BaseResult<Any>, as ObjectResultParser does.
 */
class VoidResultParser : OooO_2<BaseResult<Any>>() {
}
