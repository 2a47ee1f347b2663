package com.dravovel.mobileirdc.webrtc

/** The scene-based remote desktop names the one connection manager here. */
typealias ConnectManager = com.dravovel.mobileirdc.connect.ConnectManager
