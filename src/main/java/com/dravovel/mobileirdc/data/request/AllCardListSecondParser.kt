/*
 * Binds SimpleParser's type argument to BaseResult<AllCardList>; the class adds no members.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.AllCardList
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class AllCardListSecondParser : SimpleParser<BaseResult<AllCardList>>()
