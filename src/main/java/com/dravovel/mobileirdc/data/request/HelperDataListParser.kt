package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.HelperDataInfo
import rxhttp.wrapper.parse.OooO_2

class HelperDataListParser : OooO_2<List<HelperDataInfo>>()
