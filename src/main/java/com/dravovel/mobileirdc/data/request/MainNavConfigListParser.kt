/*
 * Converts a reply body into a BaseResult that wraps a list of MainNavConfig.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import rxhttp.wrapper.parse.SimpleParser

class MainNavConfigListParser : SimpleParser<BaseResult<List<MainNavConfig>>>()
