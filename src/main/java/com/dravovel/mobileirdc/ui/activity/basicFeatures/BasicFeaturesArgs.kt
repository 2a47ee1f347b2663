/*
 * Declares one compile-time constant key string, "gameId", shared within this package.
 */
package com.dravovel.mobileirdc.ui.activity.basicFeatures

object BasicFeaturesArgs {
    const val GAME_ID = "gameId"
}
