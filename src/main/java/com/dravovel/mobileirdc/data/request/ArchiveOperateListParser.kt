package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ArchiveUserOperate
import com.dravovel.mobileirdc.data.model.bean.BaseResult

import rxhttp.wrapper.parse.SimpleParser

/**
 * Adds no members; SimpleParser is typed to a BaseResult carrying ArchiveUserOperate lists.
 */
class ArchiveOperateListParser : SimpleParser<BaseResult<List<ArchiveUserOperate>>>() {
}
