package com.dravovel.mobileirdc.event.connect

/** The result of connecting to a cloud machine; connectId is FAILED_ID when it failed. */
data class ConnectCBEvent(val connectId: Int, val code: Int) {
    companion object {
        const val FAILED_ID = -1
    }
}
