/*
 * Binds SimpleParser's type argument to BaseResultV2<GameOftenPlayListData>, the V2 wrapper; the
 * class adds no members.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.GameOftenPlayListData
import rxhttp.wrapper.parse.SimpleParser

class GameOftenPlayListParser : SimpleParser<BaseResultV2<GameOftenPlayListData>>()
