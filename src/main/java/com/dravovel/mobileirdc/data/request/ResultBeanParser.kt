package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.AppListResponse
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to AppListResponse, with no BaseResult wrapper.
 */
class ResultBeanParser : OooO_2<AppListResponse>()
