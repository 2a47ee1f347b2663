package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import rxhttp.wrapper.parse.OooO_2

class CloudGameReconnectParser : OooO_2<BaseResultV2<CloudGameReconnectState>>()
