package com.dravovel.mobileirdc.ui.view.virtualHandle

/**
 * Which side of the virtual handle a special key stands on.
 */
enum class VirtualHandleSpecialKeyMode {
    LEFT, RIGHT
}
