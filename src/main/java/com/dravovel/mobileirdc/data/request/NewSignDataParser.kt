/*
 * Converts a reply body into a BaseResult whose NewSignData data may be null.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.NewSignData
import rxhttp.wrapper.parse.SimpleParser

class NewSignDataParser : SimpleParser<BaseResult<NewSignData?>>()
