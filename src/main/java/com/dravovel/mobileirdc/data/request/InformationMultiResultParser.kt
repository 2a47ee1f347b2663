/*
 * Converts a reply body into a BaseResult whose InformationMultiBean data is typed as nullable.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.InformationMultiBean
import rxhttp.wrapper.parse.SimpleParser

class InformationMultiResultParser : SimpleParser<BaseResult<InformationMultiBean?>>()
