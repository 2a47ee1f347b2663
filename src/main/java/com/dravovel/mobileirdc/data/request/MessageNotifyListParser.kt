/*
 * Converts a reply body into a BaseResult that wraps a list of MessageNotifyBean.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyBean
import rxhttp.wrapper.parse.SimpleParser

class MessageNotifyListParser : SimpleParser<BaseResult<List<MessageNotifyBean>>>()
