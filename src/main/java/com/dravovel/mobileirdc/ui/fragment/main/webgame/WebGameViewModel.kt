package com.dravovel.mobileirdc.ui.fragment.main.webgame

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

/** The web game screen's view model; the game page itself holds the game's state. */
class WebGameViewModel : BaseViewModel()
