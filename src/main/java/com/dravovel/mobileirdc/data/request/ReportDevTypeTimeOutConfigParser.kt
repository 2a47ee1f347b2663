package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ReportDevTypeTimeOutConfig
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to ReportDevTypeTimeOutConfig, with no BaseResult wrapper.
 */
class ReportDevTypeTimeOutConfigParser : OooO_2<ReportDevTypeTimeOutConfig>()
