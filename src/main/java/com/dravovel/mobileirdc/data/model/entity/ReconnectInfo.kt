package com.dravovel.mobileirdc.data.model.entity

/**
 * The reconnect dialogs read a game's reconnect state under this name.
 */
typealias ReconnectInfo = GameStatus
