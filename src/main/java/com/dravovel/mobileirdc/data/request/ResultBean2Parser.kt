package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.FaceTicketResponse
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to FaceTicketResponse, with no BaseResult wrapper.
 */
class ResultBean2Parser : SimpleParser<FaceTicketResponse>()
