package com.dravovel.mobileirdc.ui.adapter

/** The keyboard dialog's list is the keyboard config list of CustomKeyboardAdapter2. */
typealias CustomKeyboardAdapter = CustomKeyboardAdapter2
