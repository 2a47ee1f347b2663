package com.dravovel.mobileirdc.app.utils.handler2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Handles regular and motion events from game controllers.
 */
public interface InputHandler {

    // Axis ids reported through onAxisMoved
    int AXIS_EVENT_BASE = 1000;
    /**
     * Left X equals AXIS_EVENT_BASE and the other ids are offsets from it, e.g. right X is base +
     * 2 and the left trigger base + 6.
     */
    int AXIS_LEFT_X_EVENT = 1000;
    int AXIS_LEFT_Y_EVENT = 1001;
    int AXIS_RIGHT_X_EVENT = 1002;
    int AXIS_RIGHT_Y_EVENT = 1003;
    int AXIS_LTRIGGER_EVENT = 1006;
    int AXIS_RTRIGGER_EVENT = 1009;

    // Button flags
    int BUTTON_DPAD_UP = 1;
    /**
     * Each flag is a single bit, so several can be OR-ed into one buttonFlags value. Zero is left
     * unused because SparseIntArray lookups return 0 for unmapped keys.
     */
    int BUTTON_DPAD_DOWN = 2;
    int BUTTON_DPAD_LEFT = 4;
    int BUTTON_DPAD_RIGHT = 8;
    int BUTTON_START = 16;
    int BUTTON_BACK = 32;
    int BUTTON_LEFT_THUMB = 64;
    int BUTTON_RIGHT_THUMB = 128;
    int BUTTON_LEFT_SHOULDER = 256;
    int BUTTON_RIGHT_SHOULDER = 512;
    int DPAD_FLAGS_MASK = 1014;
    /**
     * Face buttons use bits 12 to 15, e.g. A | B = 12288.
     */
    int BUTTON_A = 4096;
    int BUTTON_B = 8192;
    int BUTTON_X = 16384;
    int BUTTON_Y = 32768;

    // Full-scale value of the left and right trigger keys
    int TRIGGER_MASK_A = 255;
    /**
     * Both triggers report 255 when fully pressed. These are scale values, not single-bit flags.
     */
    int TRIGGER_MASK_B = 255;

    void init(Context context);

    void setListener(InputListener listener);

    void onPause();

    void onResume();

    void onDestroy();

    boolean dispatchKeyEvent(KeyEvent event);

    boolean dispatchGenericMotionEvent(MotionEvent event);

    void onInputDeviceAdded(int deviceId);

    void onInputDeviceChanged(int deviceId);

    void onInputDeviceRemoved(int deviceId);

    /**
     * Every callback has an empty body, so a subclass overrides only the ones it needs.
     */
    class InputListener {

        /**
         * Triggered when received an event
         */
        public void onEvent(String event) {

        }

        /**
         * Triggered when any button is pressed, or any direction pad is pressed
         * down; Doesn't use analog values for direction pad presses
         */
        public void onButton(String vendorName, int controller, int buttonFlags, boolean dpadPressedDown,
                             float analogDpadX, boolean dpadUsesAnalog) {

        }

        /**
         * Triggered with the whole controller state after a stick moves or a key is handled
         */
        public void onStateChanged(String vendorName, int controller, int buttonFlags, float leftTrigger,
                                   float rightTrigger, float leftStickX, float leftStickY, float rightStickX, float rightStickY) {

        }

        /**
         * Triggered when a single axis changes its value
         */
        public void onAxisMoved(String vendorName, int controller, int axisID, float axisValue, boolean analogStickType) {

        }

        public void onControllerRemoved(String vendorName, int controllerCount) {

        }

        public void onControllerAdded(String vendorName, int controllerCount) {

        }
    }
}
