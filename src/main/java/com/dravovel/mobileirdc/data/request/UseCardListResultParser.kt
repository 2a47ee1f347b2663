package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import rxhttp.wrapper.parse.OooO_2

class UseCardListResultParser : OooO_2<BaseResult<List<UseCardData>>>()
