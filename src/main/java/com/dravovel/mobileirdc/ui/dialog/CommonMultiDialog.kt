package com.dravovel.mobileirdc.ui.dialog

/**
 * The multi image-and-word dialog of another version: only its click handler type is named, by
 * the dialog_multi_image_word binding, and nothing shows the dialog.
 */
class CommonMultiDialog {
    interface ClickHandler
}
