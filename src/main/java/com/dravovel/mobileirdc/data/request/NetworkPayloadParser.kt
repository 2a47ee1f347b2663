/*
 * Converts a reply body straight into an ApiResult, with no wrapper.
 */
package com.dravovel.mobileirdc.data.request

import rxhttp.wrapper.parse.SimpleParser
import wechat.ApiResult

class NetworkPayloadParser : SimpleParser<ApiResult>()
