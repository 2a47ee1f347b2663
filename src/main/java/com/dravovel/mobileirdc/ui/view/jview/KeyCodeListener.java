package com.dravovel.mobileirdc.ui.view.jview;

/**
 * Scan codes of keys pressed and released, on their own or in a wheel.
 */
public interface KeyCodeListener {
     void onKeyDown(int scanCode);
     void onKeyUp(int scanCode);
     void onWheelKeyDown(int scanCode);
     void onWheelKeyUp(int scanCode);
}
