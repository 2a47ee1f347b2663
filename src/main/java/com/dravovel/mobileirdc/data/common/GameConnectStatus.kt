package com.dravovel.mobileirdc.data.common

/** The start button's state on the game detail page. */
enum class GameConnectStatus {
    DEFAULT,
    RECONNECT,
    MAINTAIN,
    UPGRADE
}
