package com.dravovel.mobileirdc.event.connect

/** Posted when the remote side disconnects, with the index of the banner shown at the time. */
data class RemoteDisconnectEvent(val index: Int)
