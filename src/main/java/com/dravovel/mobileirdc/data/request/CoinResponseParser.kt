package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.OooO_2
import wechat.CoinResponse

class CoinResponseParser : OooO_2<CoinResponse>()
