package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.OooO_2
import wechat.ApiResult

class NetworkPayloadParser : OooO_2<ApiResult>()
