package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameModData
import rxhttp.wrapper.parse.OooO_2

class GameModListParser : OooO_2<BaseResult<List<GameModData>>>()
