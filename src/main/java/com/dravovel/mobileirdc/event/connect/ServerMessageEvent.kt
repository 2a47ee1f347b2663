package com.dravovel.mobileirdc.event.connect

/** A queue message from the server, logged with its code and queue time. */
data class ServerMessageEvent(val type: Int, val value: Long)
