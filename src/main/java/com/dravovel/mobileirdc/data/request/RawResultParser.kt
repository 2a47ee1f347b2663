package com.dravovel.mobileirdc.data.request

import app.data.model.o00000O0_2

import rxhttp.wrapper.parse.SimpleParser

/**
 * Adds no members; everything is inherited from SimpleParser with o00000O0_2.
 */
class RawResultParser : SimpleParser<o00000O0_2>() {
}
