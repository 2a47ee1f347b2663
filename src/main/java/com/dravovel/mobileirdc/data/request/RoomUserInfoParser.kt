/*
 * Parses a response into a BaseResult whose payload is a single RoomUserInfoBean.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.room.RoomUserInfoBean
import rxhttp.wrapper.parse.SimpleParser

class RoomUserInfoParser : SimpleParser<BaseResult<RoomUserInfoBean>>() {
}
