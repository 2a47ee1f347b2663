package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ArchiveOfficialPackage
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<List<ArchiveOfficialPackage>>. It has no members.
 */
class ArchiveOfficialPackageListParser : SimpleParser<BaseResult<List<ArchiveOfficialPackage>>>()
