/*
 * Converts a reply body into a BaseResult that wraps a UserCheaterGameStatus, with the type fixed
 * by this subclass.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UserCheaterGameStatus
import rxhttp.wrapper.parse.SimpleParser

class CheaterGameStatusResultParser : SimpleParser<BaseResult<UserCheaterGameStatus>>()
