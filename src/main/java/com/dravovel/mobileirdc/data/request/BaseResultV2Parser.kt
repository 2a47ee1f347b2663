/*
 * Binds SimpleParser's type argument to BaseResultV2<GameRecord>; no members are added.
 */
package com.dravovel.mobileirdc.data.request

import app.game.GameRecord
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import rxhttp.wrapper.parse.SimpleParser

class BaseResultV2Parser : SimpleParser<BaseResultV2<GameRecord>>()
