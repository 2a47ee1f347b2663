package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.AllCardList
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<AllCardList>. It has no members.
 */
class AllCardListParser : SimpleParser<BaseResult<AllCardList>>()
