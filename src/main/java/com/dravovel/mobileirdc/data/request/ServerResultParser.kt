package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult

import rxhttp.wrapper.parse.SimpleParser

/**
 * Adds no members; inherits SimpleParser typed to BaseResult<String> like the token parser.
 */
class ServerResultParser : SimpleParser<BaseResult<String>>() {
}
