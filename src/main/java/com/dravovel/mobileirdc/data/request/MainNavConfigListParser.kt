package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import rxhttp.wrapper.parse.OooO_2

class MainNavConfigListParser : OooO_2<BaseResult<List<MainNavConfig>>>()
