package com.dravovel.mobileirdc.data.request

import app.game.GameRecord
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import rxhttp.wrapper.parse.OooO_2

/**
 * Uses the BaseResultV2 wrapper, not BaseResult, around GameRecord.
 */
class BaseResultV2Parser : OooO_2<BaseResultV2<GameRecord>>()
