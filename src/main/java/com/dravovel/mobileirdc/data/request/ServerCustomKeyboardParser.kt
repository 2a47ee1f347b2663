package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to BaseResult<ServerCustomKeyboard>. It has no members.
 */
class ServerCustomKeyboardParser : OooO_2<BaseResult<ServerCustomKeyboard>>()
