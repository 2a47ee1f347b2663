package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult

import rxhttp.wrapper.parse.OooO_2

/**
 * Adds no members; all behaviour comes from OooO_2 typed to BaseResult<String>.
 */
class TokenResultParser : OooO_2<BaseResult<String>>() {

}
