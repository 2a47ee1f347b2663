package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * A one-line search box whose keyboard action is "search".
 */
class SearchEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    init {
        setSingleLine()
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
}
