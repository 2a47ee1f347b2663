package com.dravovel.mobileirdc.ext

import app.game.GameRecord
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

/**
 * A recently played record still counts when the game is launched from the path it was played
 * from.
 */
fun matchesRecentGamePath(game: SpareadGame, record: GameRecord): Boolean =
    game.gamePath == record.game?.gamePath
