package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.FaceTicketResponse
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to FaceTicketResponse, with no BaseResult wrapper.
 */
class ResultBean2Parser : OooO_2<FaceTicketResponse>()
