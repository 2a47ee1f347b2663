/*
 * Converts a reply body into a BaseResult whose IMTokenBean data may be null.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.IMTokenBean
import rxhttp.wrapper.parse.SimpleParser

class IMTokenResultParser : SimpleParser<BaseResult<IMTokenBean?>>()
