package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ArchiveUserOperate
import com.dravovel.mobileirdc.data.model.bean.BaseResult

import rxhttp.wrapper.parse.OooO_2

/**
 * Adds no members; OooO_2 is typed to a BaseResult carrying ArchiveUserOperate lists.
 */
class ArchiveOperateListParser : OooO_2<BaseResult<List<ArchiveUserOperate>>>() {
}
