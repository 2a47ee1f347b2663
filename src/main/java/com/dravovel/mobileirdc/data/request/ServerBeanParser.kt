package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ApiResponse2
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to ApiResponse2, with no BaseResult wrapper.
 */
class ServerBeanParser : OooO_2<ApiResponse2>()
