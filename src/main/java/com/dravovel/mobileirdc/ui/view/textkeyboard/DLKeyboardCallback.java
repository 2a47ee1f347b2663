package com.dravovel.mobileirdc.ui.view.textkeyboard;

/**
 * Keys and text that DLKeyboardView sends out.
 */
public interface DLKeyboardCallback {
    void onKeyDown(int code);

    void onKeyUp(int code);

    void onTextInput(String text);
}
