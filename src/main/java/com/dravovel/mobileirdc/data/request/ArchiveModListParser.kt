package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ArchiveModBean
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<List<ArchiveModBean>>. It has no members.
 */
class ArchiveModListParser : SimpleParser<BaseResult<List<ArchiveModBean>>>()
