package com.dravovel.mobileirdc.data.request

import app.data.model.RawResult

import rxhttp.wrapper.parse.SimpleParser

/**
 * Adds no members; everything is inherited from SimpleParser with RawResult.
 */
class RawResultParser : SimpleParser<RawResult>() {
}
