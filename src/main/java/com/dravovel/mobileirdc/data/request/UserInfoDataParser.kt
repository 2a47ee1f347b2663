package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to BaseResult<UserInfoData>. It has no members.
 */
class UserInfoDataParser : OooO_2<BaseResult<UserInfoData>>()
