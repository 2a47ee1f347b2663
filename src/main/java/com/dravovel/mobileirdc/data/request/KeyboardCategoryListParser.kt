package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to BaseResult<List<KeyboardCategoryBean>>. It has no members.
 */
class KeyboardCategoryListParser : OooO_2<BaseResult<List<KeyboardCategoryBean>>>()
