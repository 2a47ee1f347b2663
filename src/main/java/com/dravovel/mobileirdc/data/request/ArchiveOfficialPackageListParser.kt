package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ArchiveOfficialPackage
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to BaseResult<List<ArchiveOfficialPackage>>. It has no members.
 */
class ArchiveOfficialPackageListParser : OooO_2<BaseResult<List<ArchiveOfficialPackage>>>()
