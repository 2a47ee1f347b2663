package com.dravovel.mobileirdc.event.connect

/** The answer to a machine request: its code and the host that was given. */
data class RequestCBEvent(val id: Int, val code: Long, val hostname: String)
