package com.dravovel.mobileirdc.ui.fragment.main.home

import callback.PopupCallback

/**
 * Callback of the game-area popup that [CloudComputerFragment] builds once and shows again; the
 * popup only informs, so closing it leaves the fragment as it is.
 */
class GameAreaPopupCallback(fragment: CloudComputerFragment) : PopupCallback()
