package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.TencentCloudSessionBean
import rxhttp.wrapper.parse.OooO_2

class ResultV0ResultParser : OooO_2<BaseResult<TencentCloudSessionBean>>()
