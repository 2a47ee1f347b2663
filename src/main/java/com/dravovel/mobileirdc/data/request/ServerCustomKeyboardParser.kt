package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to BaseResult<ServerCustomKeyboard>. It has no members.
 */
class ServerCustomKeyboardParser : SimpleParser<BaseResult<ServerCustomKeyboard>>()
