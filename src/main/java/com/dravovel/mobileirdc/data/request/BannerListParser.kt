package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to BaseResult<List<BannerData>>. It has no members.
 */
class BannerListParser : OooO_2<BaseResult<List<BannerData>>>()
