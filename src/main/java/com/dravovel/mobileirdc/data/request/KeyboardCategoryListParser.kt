package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<List<KeyboardCategoryBean>>. It has no members.
 */
class KeyboardCategoryListParser : SimpleParser<BaseResult<List<KeyboardCategoryBean>>>()
