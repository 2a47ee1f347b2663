/*
 * Binds SimpleParser's type argument to BaseResult<List<BannerData>>; the class adds no members.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class BannerListSecondParser : SimpleParser<BaseResult<List<BannerData>>>()
