/*
 * Yet another memberless subclass binding SimpleParser to BaseResult<String>.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import rxhttp.wrapper.parse.SimpleParser

class StringResultThirdParser : SimpleParser<BaseResult<String>>()
