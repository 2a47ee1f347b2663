package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to BaseResult<List<GameFeedBackBean>>. It has no members.
 */
class GameFeedBackListParser : OooO_2<BaseResult<List<GameFeedBackBean>>>()
