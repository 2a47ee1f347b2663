/*
 * Converts a reply body into a BaseResult that wraps a list of PlayGameNumBean.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PlayGameNumBean
import rxhttp.wrapper.parse.SimpleParser

class PlayGameNumListResultParser : SimpleParser<BaseResult<List<PlayGameNumBean>>>()
