package com.dravovel.mobileirdc.data.model.bean.v2

/**
 * The game detail's star query reads game configs under this name.
 */
typealias SpareadGame2 = app.game.SpareGameConfig
