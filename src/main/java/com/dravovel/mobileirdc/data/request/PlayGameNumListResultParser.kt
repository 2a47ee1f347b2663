package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PlayGameNumBean
import rxhttp.wrapper.parse.OooO_2

class PlayGameNumListResultParser : OooO_2<BaseResult<List<PlayGameNumBean>>>()
