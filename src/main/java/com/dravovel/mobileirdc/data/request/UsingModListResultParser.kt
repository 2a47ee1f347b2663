package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UsingModBean
import rxhttp.wrapper.parse.OooO_2

class UsingModListResultParser : OooO_2<BaseResult<List<UsingModBean>>>()
