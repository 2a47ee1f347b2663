package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to a bare String, with no wrapper.
 */
class StringParser : OooO_2<String>()
