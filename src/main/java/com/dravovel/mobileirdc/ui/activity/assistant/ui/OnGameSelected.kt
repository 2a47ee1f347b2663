/*
 * Callback for a chosen game: stores it on the edit activity and shows its name in the selection
 * label.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

internal class OnGameSelected(
    private val activity: EditAccountNumberActivity
) : (SpareadGame) -> Unit {
    override fun invoke(selectGame: SpareadGame) {
        activity.apply {
            selectedGame = selectGame
            binding.selectGameName.text = selectGame.name
        }
    }

}
