package com.dravovel.mobileirdc.data.model.entity

/**
 * The keyboard picker's rows: categories, server, collected and local keyboards.
 */
typealias CustomKeyboardMultipleEntity = KeyboardMultipleItem
