package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult

import rxhttp.wrapper.parse.SimpleParser

/**
 * Adds no members; inherits SimpleParser typed to BaseResult<Any>, as ObjectResultParser does.
 */
class VoidResultParser : SimpleParser<BaseResult<Any>>() {
}
