package com.dravovel.mobileirdc.event.connect

/** A session created on a cloud machine: where to reach it and its session string. */
data class CreateSessionCBEvent(
    val id: Int,
    val code: Long,
    val endTime: Long,
    val uri: String,
    val sessionStr: String
) {
    /** The address of the machine that the session runs on. */
    fun getServerIp(): String = uri

    /** The session's authentication, that the remote session connects with. */
    fun getServerToken(): String = sessionStr

    /** The step of session creation that this callback reports: its event code. */
    fun getSessionStep(): String = code.toString()

    /** A cloud game rather than a cloud PC: the stored connect config says which. */
    fun isCloudGame(): Boolean =
        com.dravovel.mobileirdc.app.base.AppDatabase.getInstance().currentConnectConfigDao()
            .getCurrentConnectConfig()?.isCloudGame() ?: false

    /** The session travels between screens as this text and is read back with Gson. */
    override fun toString(): String = com.google.gson.Gson().toJson(this)
}
