package com.dravovel.mobileirdc.common.config

import com.dravovel.mobileirdc.ui.view.jview.JKeyBoardView

/** Presses and releases of the virtual keyboard's keys, and of the key picker's. */
interface KeyViewListener : JKeyBoardView.JKeyListener
