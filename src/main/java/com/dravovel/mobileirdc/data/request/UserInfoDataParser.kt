package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<UserInfoData>. It has no members.
 */
class UserInfoDataParser : SimpleParser<BaseResult<UserInfoData>>()
