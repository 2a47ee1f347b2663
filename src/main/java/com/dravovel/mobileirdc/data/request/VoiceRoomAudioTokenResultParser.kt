/*
 * Converts a reply body into a BaseResult that wraps a VoiceRoomAudioTokenBean, with the type
 * fixed by this subclass.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.room.VoiceRoomAudioTokenBean
import rxhttp.wrapper.parse.SimpleParser

class VoiceRoomAudioTokenResultParser : SimpleParser<BaseResult<VoiceRoomAudioTokenBean>>()
