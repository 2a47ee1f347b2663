package com.dravovel.mobileirdc.data.request

import app.data.model.o00000O0_2

import rxhttp.wrapper.parse.OooO_2

/**
 * Adds no members; everything is inherited from OooO_2 with o00000O0_2.
 */
class RawResultParser : OooO_2<o00000O0_2>() {
}
