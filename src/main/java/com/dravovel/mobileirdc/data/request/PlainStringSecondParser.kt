package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.OooO_2

/**
 * Has the same bare String type argument as StringParser and no members.
 */
class PlainStringSecondParser : OooO_2<String>()
