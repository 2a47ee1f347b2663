/*
 * Binds SimpleParser's type argument to a bare String, without any wrapper.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser

class PlainStringParser : SimpleParser<String>()
