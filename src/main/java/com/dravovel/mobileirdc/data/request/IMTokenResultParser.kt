package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.IMTokenBean
import rxhttp.wrapper.parse.OooO_2

class IMTokenResultParser : OooO_2<BaseResult<IMTokenBean?>>()
