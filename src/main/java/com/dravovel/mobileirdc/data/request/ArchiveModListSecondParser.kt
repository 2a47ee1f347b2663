/*
 * Binds SimpleParser's type argument to BaseResult<List<ArchiveModBean>>; the class adds no
 * members.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ArchiveModBean
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class ArchiveModListSecondParser : SimpleParser<BaseResult<List<ArchiveModBean>>>()
