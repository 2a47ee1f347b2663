/*
 * Converts a reply body into a BaseResult that wraps a SignData, through SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.SignData
import rxhttp.wrapper.parse.SimpleParser

class SignDataResultParser : SimpleParser<BaseResult<SignData>>()
