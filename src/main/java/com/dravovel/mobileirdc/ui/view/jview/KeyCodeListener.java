package com.dravovel.mobileirdc.ui.view.jview;

/**
 * Four callbacks, one per key code position.
 */
public interface KeyCodeListener {
     void onFirstKeyCode(int keyCode);
     void onSecondKeyCode(int keyCode);
     void onThirdKeyCode(int keyCode);
     void onFourthKeyCode(int keyCode);
}
