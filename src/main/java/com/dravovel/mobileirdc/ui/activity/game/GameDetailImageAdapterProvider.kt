/*
 * Each call creates a new GameDetailImageAdapter with its own empty mutable list, so callers never
 * share one.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.dravovel.mobileirdc.ui.adapter.GameDetailImageAdapter

object GameDetailImageAdapterProvider : () -> GameDetailImageAdapter {
    override fun invoke(): GameDetailImageAdapter = GameDetailImageAdapter(mutableListOf())
}
