package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyBean
import rxhttp.wrapper.parse.OooO_2

class MessageNotifyListParser : OooO_2<BaseResult<List<MessageNotifyBean>>>()
