/*
 * Watches the phone field and updates two buttons after each edit. Confirm is enabled only with an
 * eleven-character phone and a code of at least four characters.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

class PhoneInputWatcher(
    private val confirmButton: Button,
    private val codeEditText: EditText,
    private val dialog: UserConvertChannelDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // With a null Editable, s?.length is null, which never equals 11, so both buttons are
        // disabled.
        confirmButton.isEnabled = s?.length == 11 && codeEditText.text.toString().length >= 4
        // The get-code button depends only on the phone length and ignores the code field.
        dialog.buttonGetCode.isEnabled = s?.length == 11
    }
}
