package com.dravovel.mobileirdc.event.connect

/** A session created on a cloud machine: where to reach it and its session string. */
data class CreateSessionCBEvent(
    val id: Int,
    val code: Long,
    val endTime: Long,
    val uri: String,
    val sessionStr: String
) {
    /** The session travels between screens as this text and is read back with Gson. */
    override fun toString(): String = com.google.gson.Gson().toJson(this)
}
