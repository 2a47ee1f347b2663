/*
 * Yet another memberless subclass binding SimpleParser to BaseResult<Any>.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class VoidResultThirdParser : SimpleParser<BaseResult<Any>>()
