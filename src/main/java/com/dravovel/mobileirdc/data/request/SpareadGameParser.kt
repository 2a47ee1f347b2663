/*
 * Binds SimpleParser's type argument to BaseResultV2<SpareadGame>; the class adds no members.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import rxhttp.wrapper.parse.SimpleParser

class SpareadGameParser : SimpleParser<BaseResultV2<SpareadGame>>()
