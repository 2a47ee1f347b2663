package com.dravovel.mobileirdc.data.request

import app.data.model.RawResult

import rxhttp.wrapper.parse.OooO_2

/**
 * Adds no members; everything is inherited from OooO_2 with RawResult.
 */
class RawResultParser : OooO_2<RawResult>() {
}
