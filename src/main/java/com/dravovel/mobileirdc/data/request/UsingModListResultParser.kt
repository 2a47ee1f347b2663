/*
 * Converts a reply body into a BaseResult that wraps a list of UsingModBean.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UsingModBean
import rxhttp.wrapper.parse.SimpleParser

class UsingModListResultParser : SimpleParser<BaseResult<List<UsingModBean>>>()
