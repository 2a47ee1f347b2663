package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.TopicInfo
import rxhttp.wrapper.parse.OooO_2

/**
 * Has no members; it only fixes the parsed type to BaseResult<List<TopicInfo>>.
 */
class BaseListResultParser : OooO_2<BaseResult<List<TopicInfo>>>() {

}
