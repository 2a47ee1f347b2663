/*
 * Converts a reply body into a BaseResult that wraps a TencentCloudSessionBean, through
 * SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.TencentCloudSessionBean
import rxhttp.wrapper.parse.SimpleParser

class ResultV0ResultParser : SimpleParser<BaseResult<TencentCloudSessionBean>>()
