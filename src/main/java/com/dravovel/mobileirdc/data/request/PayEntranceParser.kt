/*
 * Converts a reply body into a BaseResult whose PayEntranceAppBean data may be null.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import rxhttp.wrapper.parse.SimpleParser

class PayEntranceParser : SimpleParser<BaseResult<PayEntranceAppBean?>>()
