/*
 * Enables the confirm button only when this watched code field holds at least four characters and
 * the phone field holds exactly eleven. The other two callbacks do nothing.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

class CodeInputWatcher(
    private val confirmButton: Button,
    private val phoneEditText: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as length 0, so clearing the code field always disables the
        // button.
        confirmButton.isEnabled = (s?.length ?: 0) >= 4 && phoneEditText.text.toString().length == 11
    }
}
