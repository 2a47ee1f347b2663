package com.dravovel.mobileirdc.ui.view.textkeyboard;

/**
 * DLKeyboardCallback under the name the remote scene uses; typed text arrives in onText.
 */
public interface TextKeyboardListener extends DLKeyboardCallback {
    void onText(String text);

    @Override
    default void onTextInput(String text) {
        onText(text);
    }
}
