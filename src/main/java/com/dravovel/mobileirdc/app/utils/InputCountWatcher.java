/*
 * Keeps a counter TextView showing "used/max" in step with an EditText after every edit, then
 * passes the edited text to an optional listener. type picks the measure: TYPE_CHARS counts UTF-16
 * chars, and TYPE_BYTES counts ASCII as 1 and every other char as 2. maxLength is only displayed
 * in the counter; nothing here stops input beyond it.
 */
package com.dravovel.mobileirdc.app.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 监听编辑框，并修改显示字数
 */
public class InputCountWatcher implements TextWatcher {
    /**
     * These are the values afterTextChanged matches; any other type leaves the counter text
     * unchanged.
     */
    public static final int TYPE_CHARS = 0;
    public static final int TYPE_BYTES = 1;
    private int type;
    private int maxLength;
    private Context context;
    private EditText editText;
    private TextView counterView;
    private TextChangeListener callBack;

    public InputCountWatcher(int type, int maxlen, Context context, EditText editText) {
        this(type, maxlen, context, editText, null);
    }

    public InputCountWatcher(int type, int maxLength, Context context, EditText editText, TextView textView) {
        this(type, maxLength, context, editText, textView, null);
    }

    public InputCountWatcher(int type, int maxLength, Context context, EditText editText, TextView textView, TextChangeListener listener) {
        this.type = type;
        this.maxLength = maxLength;
        this.context = context;
        this.editText = editText;
        this.counterView = textView;
        this.callBack = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Counts per UTF-16 char: a char below 128 adds 1 and anything else adds 2. So "ab中" gives 1 +
     * 1 + 2 = 4, and a character outside the BMP, stored as two surrogate chars, gives 4.
     */
    private int countLength(String s) {
        int valueLength = 0;

        if (TextUtils.isEmpty(s)) return 0;

        for (int i = 0; i < s.length(); i++) {
            String temp = s.substring(i, i + 1);
            if (temp.charAt(0)< 128) {
                //数字OR英文
                valueLength++;
            } else {
                //中文字符长度为2
                valueLength += 2;
            }
        }
        return valueLength;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int len = 0;
        if (counterView != null) {
            if (this.type == 0) {
                // The count is taken from editText, not from the Editable passed in.
                len = editText.getText().length();
                counterView.setText(len + "/" + maxLength);
            } else if (this.type == 1) {
                len = countLength(editText.getText().toString());
                counterView.setText(len  + "/" + maxLength );
            }

        }
        // The listener runs even when no counter view was given.
        if (null != callBack) {
            callBack.onTextEdited(s);
        }
    }

    public interface TextChangeListener {
        void onTextEdited(Editable s);
    }
}
