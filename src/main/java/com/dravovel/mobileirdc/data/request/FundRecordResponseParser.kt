/*
 * Converts a reply body straight into a FundRecordResponse, with no wrapper.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser
import wechat.FundRecordResponse

class FundRecordResponseParser : SimpleParser<FundRecordResponse>()
