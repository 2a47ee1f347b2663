/*
 * Converts a reply body into a BaseResult that wraps an IsRegisterBean from the sign-in package.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.IsRegisterBean
import rxhttp.wrapper.parse.SimpleParser

class IsRegisterResultParser : SimpleParser<BaseResult<IsRegisterBean>>()
