package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to a bare String, with no wrapper.
 */
class StringParser : SimpleParser<String>()
