package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayDto
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<PayDto>. It has no members.
 */
class PayDtoParser : SimpleParser<BaseResult<PayDto>>()
