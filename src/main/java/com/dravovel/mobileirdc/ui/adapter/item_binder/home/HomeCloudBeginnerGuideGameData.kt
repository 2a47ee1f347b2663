/*
 * Wraps a list of GameRecord values as one home-list item's data.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import app.game.GameRecord

data class HomeCloudBeginnerGuideGameData(val beginnerGuideGameData: List<GameRecord>)
