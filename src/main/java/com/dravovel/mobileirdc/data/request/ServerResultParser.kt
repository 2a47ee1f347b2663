package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult

import rxhttp.wrapper.parse.OooO_2

/**
 * Adds no members; inherits OooO_2 typed to BaseResult<String> like the token parser.
 */
class ServerResultParser : OooO_2<BaseResult<String>>() {
}
