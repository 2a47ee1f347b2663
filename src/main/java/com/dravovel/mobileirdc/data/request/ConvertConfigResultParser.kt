/*
 * Converts a reply body into a BaseResult that wraps a UserConvertConfig, through SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UserConvertConfig
import rxhttp.wrapper.parse.SimpleParser

class ConvertConfigResultParser : SimpleParser<BaseResult<UserConvertConfig>>()
