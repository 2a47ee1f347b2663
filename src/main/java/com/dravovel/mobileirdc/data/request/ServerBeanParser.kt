package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ApiResponse2
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to ApiResponse2, with no BaseResult wrapper.
 */
class ServerBeanParser : SimpleParser<ApiResponse2>()
