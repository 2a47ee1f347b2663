package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<List<GameFeedBackBean>>. It has no members.
 */
class GameFeedBackListParser : SimpleParser<BaseResult<List<GameFeedBackBean>>>()
