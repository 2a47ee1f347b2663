package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.MouseAbsEventState
import rxhttp.wrapper.parse.OooO_2

class MouseAbsEventStateParser : OooO_2<MouseAbsEventState>()
