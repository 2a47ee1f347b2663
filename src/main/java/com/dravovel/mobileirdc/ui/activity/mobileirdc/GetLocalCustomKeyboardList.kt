/*
 * Turns every file in the keyboard directory into a list item, and tags gamepad layouts by a
 * marker in the filename.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.FileUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.entity.KeyboardMultipleItem

/**
 * The directory read runs on the caller's dispatcher, with no switch to IO.
 */
suspend fun getLocalCustomKeyboardList(): ArrayList<KeyboardMultipleItem> {
    val list = FileUtils.listFilesInDir(Config.getKeyboardDir())

    val files = ArrayList<KeyboardMultipleItem>()

    for (f in list) {
        // gamepad layouts are listed with item type 2
        if (f.name.contains("(手柄)")) {
            files.add(KeyboardMultipleItem(f, 2))
        } else {
            // Every other file uses the single-argument constructor.
            files.add(KeyboardMultipleItem(f))
        }
    }

    return files
}
