package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.OooO_2

class StringResultParser2 : OooO_2<BaseResult<String?>>()
