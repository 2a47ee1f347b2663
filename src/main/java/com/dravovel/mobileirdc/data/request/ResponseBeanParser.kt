package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.network.BaseResultResponseParser
import com.dravovel.mobileirdc.data.model.bean.TaskStatus

/** Reads the data field of a BaseResult reply. */
class ResponseBeanParser : BaseResultResponseParser<TaskStatus>()
