/*
 * Converts a reply body into a BaseResult whose String data may be null.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class StringResultParser2 : SimpleParser<BaseResult<String?>>()
