/*
 * Converts a reply body straight into a CoinResponse, with no result wrapper.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser
import wechat.CoinResponse

class CoinResponseParser : SimpleParser<CoinResponse>()
