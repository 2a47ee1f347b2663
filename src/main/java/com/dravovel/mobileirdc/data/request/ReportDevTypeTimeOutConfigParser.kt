package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ReportDevTypeTimeOutConfig
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to ReportDevTypeTimeOutConfig, with no BaseResult wrapper.
 */
class ReportDevTypeTimeOutConfigParser : SimpleParser<ReportDevTypeTimeOutConfig>()
