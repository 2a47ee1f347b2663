package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.OooO_2
import wechat.FundRecordResponse

class FundRecordResponseParser : OooO_2<FundRecordResponse>()
