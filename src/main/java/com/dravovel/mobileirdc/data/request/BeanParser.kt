package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ApiResponse
import rxhttp.wrapper.parse.OooO_2

class BeanParser : OooO_2<ApiResponse>()
