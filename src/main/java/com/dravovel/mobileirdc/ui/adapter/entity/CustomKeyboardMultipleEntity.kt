package com.dravovel.mobileirdc.ui.adapter.entity

import com.dravovel.mobileirdc.data.model.entity.KeyboardMultipleItem

/** The keyboard list entry under the name the keyboard dialog and its adapter use. */
typealias CustomKeyboardMultipleEntity = KeyboardMultipleItem
