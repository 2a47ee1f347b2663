/*
 * Converts a reply body into a BaseResult whose PayDto data may be null.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayDto
import rxhttp.wrapper.parse.SimpleParser

class PayDtoParser2 : SimpleParser<BaseResult<PayDto?>>()
