package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.AppListResponse
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to AppListResponse, with no BaseResult wrapper.
 */
class ResultBeanParser : SimpleParser<AppListResponse>()
