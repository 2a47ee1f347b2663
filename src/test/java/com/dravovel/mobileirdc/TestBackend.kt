package com.dravovel.mobileirdc

import backend.BackendStandIn

/** Starts the backend stand-in once per test JVM and points ApiConfig's hosts at it. */
object TestBackend {
    val server = BackendStandIn()
    val url: String by lazy {
        server.start(0).also { System.setProperty("mobileirdc.api.host", it) }
    }
}
