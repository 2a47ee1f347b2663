package com.dravovel.mobileirdc.event.connect

/** A status code that the connect service reports for a request type. */
data class CodeCBEvent(val type: Int, val code: Long)
