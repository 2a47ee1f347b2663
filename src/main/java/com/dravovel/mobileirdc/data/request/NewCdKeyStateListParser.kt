package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.NewCdKeyState
import rxhttp.wrapper.parse.OooO_2

class NewCdKeyStateListParser : OooO_2<List<NewCdKeyState>>()
