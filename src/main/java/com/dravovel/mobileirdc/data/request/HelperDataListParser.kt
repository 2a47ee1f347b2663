/*
 * Converts a reply body into a bare list of HelperDataInfo.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.HelperDataInfo
import rxhttp.wrapper.parse.SimpleParser

class HelperDataListParser : SimpleParser<List<HelperDataInfo>>()
