package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.InformationMultiBean
import rxhttp.wrapper.parse.OooO_2

class InformationMultiResultParser : OooO_2<BaseResult<InformationMultiBean?>>()
