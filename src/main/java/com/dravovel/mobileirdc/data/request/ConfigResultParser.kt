package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult

import rxhttp.wrapper.parse.SimpleParser

/**
 * Adds no members; all behaviour comes from SimpleParser typed to BaseResult<String>.
 */
class ConfigResultParser : SimpleParser<BaseResult<String>>() {
}
