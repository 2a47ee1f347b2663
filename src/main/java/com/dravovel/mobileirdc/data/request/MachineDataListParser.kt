package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import rxhttp.wrapper.parse.OooO_2

class MachineDataListParser : OooO_2<BaseResult<List<MachineDataBean>>>()
