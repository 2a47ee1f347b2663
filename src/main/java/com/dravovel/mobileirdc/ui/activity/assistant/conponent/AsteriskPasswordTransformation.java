package com.dravovel.mobileirdc.ui.activity.assistant.conponent;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows every character of the field as an asterisk instead of the platform's default dot.
 */
public class AsteriskPasswordTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new AsteriskCharSequence(source);
    }

    /**
     * Keeps a reference to the source text, so the length follows later edits.
     */
    private class AsteriskCharSequence implements CharSequence {

        private CharSequence text;

        public AsteriskCharSequence(CharSequence source) {
            text = source;
        }

        @Override
        public char charAt(int index) {
            // 返回所有字符都是星号
            return '*';
        }

        @Override
        public int length() {
            return text.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new AsteriskCharSequence(text.subSequence(start, end));
        }

    }

}
