/*
 * Converts a reply body into an ApiResponse through rxhttp's SimpleParser.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ApiResponse
import rxhttp.wrapper.parse.SimpleParser

class BeanParser : SimpleParser<ApiResponse>()
