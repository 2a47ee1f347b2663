/*
 * Turns gamepad and joystick input into InputListener callbacks, keeping one combined button
 * bitmask, the last stick positions and the trigger levels in fields shared by every controller.
 * Motion events report each changed axis through onAxisMoved, fold hat values into d-pad bits and
 * send the full state through onStateChanged when a stick moves. Key events are face-swapped,
 * mapped to flag bits and set or clear them, while L2/R2 set trigger levels instead. Controllers
 * are kept in a SparseArray by device id and pruned of disconnected ones when a new id appears or
 * a device changes. The dispatch methods do nothing until setListener supplies a listener.
 */
package com.dravovel.mobileirdc.app.utils.handler2;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * 手柄事件处理
 */
public class GamepadEventHandler implements InputHandler {

    // Left stick axes
    private static final int AXIS_X = 0;
    private static final int AXIS_Y = 1;

    // Trigger axes
    private static final int AXIS_RTRIGGER = 18;
    private static final int AXIS_LTRIGGER = 17;

    // Throttle, gas and brake axes
    private static final int AXIS_THROTTLE = 19;
    public static final int AXIS_GAS = 22;
    private static final int AXIS_BRAKE = 23;

    // Right stick axes
    private static final int AXIS_Z = 11;
    private static final int AXIS_RZ = 14;

    // Receives the controller callbacks
    private InputListener listener;

    // Contains the name of controller
    private final SparseArray<String> controllers = new SparseArray<>();

    // Save the last value of the axis
    private float lastLeftX = 0.0f;
    private float lastLeftY = 0.0f;
    private float lastRightX = 0.0f;
    private float lastRightY = 0.0f;
    private float leftTrigger = 0.0f;
    private float rightTrigger = 0.0f;

    // Last values of the throttle, brake and gas axes
    private float throttleValue = 0f;
    private float brakeValue = 0f;
    private float gasValue = 0f;

    // OR-ed together button flags
    private int buttonFlags = 0;

    // Mapping button events to button flags
    private final SparseIntArray keyToButtonMap = new SparseIntArray(25);

    /**
     * Construction method
     */
    public GamepadEventHandler() {
        // Mapping of face buttons, keyed by the code after swapFaceButtons
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_A, BUTTON_B);
        // The face entries are crossed on purpose because dispatchKeyEvent swaps the code first:
        // physical A becomes KEYCODE_BUTTON_B, which looks up BUTTON_A (4096), so each face button
        // ends at its own flag.
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_B, BUTTON_A);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_X, BUTTON_Y);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_Y, BUTTON_X);

        // Mapping of dpad: UP, DOWN, LEFT, RIGHT
        keyToButtonMap.put(KeyEvent.KEYCODE_DPAD_UP, BUTTON_DPAD_UP);
        keyToButtonMap.put(KeyEvent.KEYCODE_DPAD_DOWN, BUTTON_DPAD_DOWN);
        keyToButtonMap.put(KeyEvent.KEYCODE_DPAD_LEFT, BUTTON_DPAD_LEFT);
        keyToButtonMap.put(KeyEvent.KEYCODE_DPAD_RIGHT, BUTTON_DPAD_RIGHT);
        keyToButtonMap.put(KeyEvent.KEYCODE_DPAD_CENTER, DPAD_FLAGS_MASK);
        // Mapping of L1/R1 and L2/R2
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_L1, BUTTON_LEFT_SHOULDER);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_R1, BUTTON_RIGHT_SHOULDER);
        // L2/R2 map to 255, which dispatchKeyEvent stores as a trigger level rather than ORing it
        // into buttonFlags.
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_L2, TRIGGER_MASK_A);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_R2, TRIGGER_MASK_B);

        // Mapping of START and SELECT
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_START, BUTTON_START);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_SELECT, BUTTON_BACK);

        // Mapping of thumb stick clicks
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_THUMBL, BUTTON_LEFT_THUMB);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_THUMBR, BUTTON_RIGHT_THUMB);

    }

    /**
     * Reports and drops every stored controller whose id no longer resolves to an InputDevice; if
     * the lookup throws, that entry is reported and dropped as well. It calls the listener, so it
     * must only run while one is set.
     */
    private void removeDisconnected(SparseArray<String> controllers) {

        // Walk backwards so that deleting an entry does not shift the ones still to be checked
        for (int i = controllers.size() - 1; i >= 0; i--) {

            try {
                int controllerId = controllers.keyAt(i);

                if (InputDevice.getDevice(controllerId) == null) {
                    listener.onControllerRemoved(controllers.get(controllerId), controllerId);
                    controllers.delete(controllerId);
                }
            } catch (Exception e) {
                int controllerId = controllers.keyAt(i);
                listener.onControllerRemoved(controllers.get(controllerId), controllerId);
                controllers.delete(controllerId);
                e.printStackTrace();
            }
        }

    }

    // Exchanges A/B and X/Y before the key is looked up
    private int swapFaceButtons(int code) {
        switch (code) {
            case KeyEvent.KEYCODE_BUTTON_A:
                return KeyEvent.KEYCODE_BUTTON_B;
            case KeyEvent.KEYCODE_BUTTON_B:
                return KeyEvent.KEYCODE_BUTTON_A;
            case KeyEvent.KEYCODE_BUTTON_X:
                return KeyEvent.KEYCODE_BUTTON_Y;
            case KeyEvent.KEYCODE_BUTTON_Y:
                return KeyEvent.KEYCODE_BUTTON_X;
        }
        return code;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {


    }

    @Override
    public void onDestroy() {
        // With the listener cleared, both dispatch methods return false without touching any
        // state.
        listener = null;

    }

    /**
     * Returns true only when a stick, brake, throttle or gas value changed; a hat change alone
     * fires onButton but still returns false.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {

        if (listener != null) {

            // If it's not a game controller, we're uninterested in it
            // 如果是手柄中对应的摇杆等事件
            int sources = event.getSource();
            // The event is kept if it carries all the SOURCE_GAMEPAD bits or all the
            // SOURCE_JOYSTICK bits.
            if (((sources & InputDevice.SOURCE_GAMEPAD) != InputDevice.SOURCE_GAMEPAD) &&
                    ((sources & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK)) {
                return false;
            }

            // Act only when the action is moving
            if (event.getAction() != MotionEvent.ACTION_MOVE) {
                return false;
            }

            // Check to see whether the device is already added
            int controllerId = event.getDeviceId();
            String controllerName = event.getDevice().getName();
            // The first event from an unknown id prunes disconnected controllers before the new
            // one is stored, so ids of unplugged devices do not pile up.
            if (controllers.get(controllerId) == null) {
                removeDisconnected(controllers);
                controllers.append(controllerId, controllerName);
            }

            boolean handled = false;

            // Copies let each axis be compared against the previous event's value; the stored
            // positions are committed together near the end.
            float newLeftX = lastLeftX;
            float newLeftY = lastLeftY;
            float newRightX = lastRightX;
            float newRightY = lastRightY;


            float leftX = event.getAxisValue(AXIS_X);
            if (Float.compare(leftX, newLeftX) != 0) {
                listener.onAxisMoved(controllerName, controllerId, AXIS_LEFT_X_EVENT, leftX, true);
                newLeftX = leftX;
                handled = true;
            }

            // Android reports stick up as negative Y, so negating makes up positive: a raw -1.0 is
            // reported as 1.0.
            float leftY = event.getAxisValue(AXIS_Y) * -1.0f;
            if (Float.compare(leftY, newLeftY) != 0) {
                listener.onAxisMoved(controllerName, controllerId, AXIS_LEFT_Y_EVENT, leftY, true);
                newLeftY = leftY;
                handled = true;
            }

            // AXIS_Z and AXIS_RZ carry the right stick; the constants use the same numbers as the
            // MotionEvent axis ids.
            float rightX = event.getAxisValue(AXIS_Z);
            if (Float.compare(rightX, newRightX) != 0) {
                listener.onAxisMoved(controllerName, controllerId, AXIS_RIGHT_X_EVENT, rightX, true);
                newRightX = rightX;
                handled = true;
            }

            float rightY = event.getAxisValue(AXIS_RZ) * -1.0f;
            if (Float.compare(rightY, newRightY) != 0) {
                listener.onAxisMoved(controllerName, controllerId, AXIS_RIGHT_Y_EVENT, rightY, true);
                newRightY = rightY;
                handled = true;
            }


            // 刹车
            float brake = event.getAxisValue(MotionEvent.AXIS_BRAKE);


            if (Float.compare(brake, brakeValue) != 0) {
                // Brake, throttle and gas are all reported with axis id 0x00FF, each sent only
                // when it differs from its own stored value.
                listener.onAxisMoved(controllerName, controllerId, 0x00FF, brake, true);
                brakeValue = brake;
                handled = true;
            }


            // Throttle
            float throttle = event.getAxisValue(AXIS_THROTTLE);


            if (Float.compare(throttle, throttleValue) != 0) {
                listener.onAxisMoved(controllerName, controllerId, 0x00FF, throttle, true);
                throttleValue = throttle;
                handled = true;
            }


            // 油门
            float gas = event.getAxisValue(AXIS_GAS);

            if (Float.compare(gas, gasValue) != 0) {
                listener.onAxisMoved(controllerName, controllerId, 0x00FF, gas, true);
                gasValue = gas;
                handled = true;
            }


            float hatx = event.getAxisValue(MotionEvent.AXIS_HAT_X);
            float haty = event.getAxisValue(MotionEvent.AXIS_HAT_Y);

            boolean dpadPressed = false;
            int oldButtonFlags = buttonFlags;
            // The left/right bits are cleared before being set from the hat, so a hat back at 0
            // releases them.
            int dpadMask = keyToButtonMap.get(KeyEvent.KEYCODE_DPAD_LEFT) |
                    keyToButtonMap.get(KeyEvent.KEYCODE_DPAD_RIGHT);

            buttonFlags &= ~dpadMask;
            if (hatx != 0.0f) {
                // A non-zero value inside ±0.5 sets no direction bit but still marks dpadPressed:
                // hatx = -1.0 sets BUTTON_DPAD_LEFT (4), hatx = 0.3 sets nothing.
                if (hatx < -0.5) {
                    buttonFlags |= keyToButtonMap.get(KeyEvent.KEYCODE_DPAD_LEFT);
                } else if (hatx > 0.5) {
                    buttonFlags |= keyToButtonMap.get(KeyEvent.KEYCODE_DPAD_RIGHT);
                }

                dpadPressed = true;
            }

            dpadMask = keyToButtonMap.get(KeyEvent.KEYCODE_DPAD_UP) |
                    keyToButtonMap.get(KeyEvent.KEYCODE_DPAD_DOWN);

            buttonFlags &= ~dpadMask;
            if (haty != 0.0f) {
                if (haty < -0.5) {
                    buttonFlags |= keyToButtonMap.get(KeyEvent.KEYCODE_DPAD_UP);
                } else if (haty > 0.5) {
                    buttonFlags |= keyToButtonMap.get(KeyEvent.KEYCODE_DPAD_DOWN);
                }

                dpadPressed = true;
            }


            // onButton fires only when the hat changed the bits, always with 1.0 as the analog
            // value.
            if (oldButtonFlags != buttonFlags) {
                listener.onButton(controllerName, controllerId, buttonFlags, dpadPressed, 1.0f, false);
            }

            // The full state goes out only when a stick moved; brake, throttle, gas or hat changes
            // alone do not call onStateChanged.
            if (newLeftX != lastLeftX || newLeftY != lastLeftY || newRightX != lastRightX || newRightY != lastRightY) {
                lastLeftX = newLeftX;
                lastLeftY = newLeftY;
                lastRightX = newRightX;
                lastRightY = newRightY;
                listener.onStateChanged(controllerName, controllerId, buttonFlags, leftTrigger, rightTrigger, newLeftX, newLeftY, newRightX, newRightY);
            }

            return handled;

        }

        return false;

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (this.listener != null) {
            // If it's not a game controller, we're uninterested in it
            int eventSource = event.getSource();
            // The swap must come before the lookup so that the crossed face entries in
            // keyToButtonMap resolve to the pressed button.
            int eventKeyCode = swapFaceButtons(event.getKeyCode());

            int eventButtonFlag = keyToButtonMap.get(eventKeyCode);

            // SparseIntArray returns 0 for a missing key, so unmapped keys are refused along with
            // events from non-controller sources, and the caller gets false.
            if ((eventButtonFlag == 0) ||
                    (((eventSource & InputDevice.SOURCE_GAMEPAD) != InputDevice.SOURCE_GAMEPAD) &&
                            ((eventSource & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK))) {
                return false;
            }

            // Check to see whether the device is already added
            int controllerId = event.getDeviceId();
            String controllerName = event.getDevice().getName();
            if (controllers.get(controllerId) == null) {
                removeDisconnected(controllers);
                controllers.append(controllerId, controllerName);
            }

            int eventAction = event.getAction();
            boolean handled = true;

            // Pressing L2 sets leftTrigger to 255 and releasing sets it back to 0 (R2 likewise);
            // no onButton is sent for triggers.
            if ((eventKeyCode == KeyEvent.KEYCODE_BUTTON_L2) || (eventKeyCode == KeyEvent.KEYCODE_BUTTON_R2)) {
                // Handle triggers
                if (eventAction == KeyEvent.ACTION_DOWN) {
                    if (eventKeyCode == KeyEvent.KEYCODE_BUTTON_L2) {
                        leftTrigger = eventButtonFlag;
                    } else {
                        rightTrigger = eventButtonFlag;
                    }
                } else if (eventAction == KeyEvent.ACTION_UP) {
                    if (eventKeyCode == KeyEvent.KEYCODE_BUTTON_L2) {
                        leftTrigger = 0;
                    } else {
                        rightTrigger = 0;
                    }
                }

            } else {
                // Actions other than down and up leave buttonFlags unchanged, but still reach
                // onStateChanged and return true.
                if (eventAction == KeyEvent.ACTION_DOWN) {
                    buttonFlags |= eventButtonFlag;
                    listener.onButton(controllerName, controllerId, buttonFlags, true, 1.0f, false);
                } else if (eventAction == KeyEvent.ACTION_UP) {
                    buttonFlags &= ~eventButtonFlag;
                    listener.onButton(controllerName, controllerId, buttonFlags, false, 0.0f, false);
                }
            }

            // Sent for every accepted key event, using the stick positions stored by the last
            // motion event.
            listener.onStateChanged(controllerName, controllerId, buttonFlags, leftTrigger, rightTrigger, lastLeftX, lastLeftY, lastRightX, lastRightY);

            return handled;
        }

        return false;

    }

    @Override
    public void onInputDeviceAdded(int deviceId) {

        try {
            // Only devices with gamepad or joystick sources are stored and announced; an id with
            // no device makes getDevice return null, and the resulting exception is caught and
            // printed.
            InputDevice controller = InputDevice.getDevice(deviceId);

            int eventSource = controller.getSources();

            // Handling gamepad/joystick event
            if (((eventSource & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD) ||
                    ((eventSource & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK)) {
                String controllerName = controller.getName();

                controllers.append(deviceId, controllerName);
                listener.onControllerAdded(controllerName, deviceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onInputDeviceChanged(int deviceId) {

        // The id is ignored; every stored controller is rechecked.
        removeDisconnected(controllers);

    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {

        // Unknown ids are ignored, so each stored controller is reported removed at most once.
        if (controllers.get(deviceId) != null) {
            listener.onControllerRemoved(controllers.get(deviceId), deviceId);
            controllers.delete(deviceId);
        }

    }
}
