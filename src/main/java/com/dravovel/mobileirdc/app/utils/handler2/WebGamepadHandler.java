/*
 * Turns gamepad and joystick input into small JSON strings delivered through listener.onEvent.
 * Motion events send the left and right sticks as pairs scaled to ±32766, and brake and gas as
 * "lt" and "rt" scaled to 0–255, each only when its value changed. Key events are mapped to flag
 * values and sent as "gamepadkey" events, with a repeat of the previous key event suppressed,
 * while L2/R2 become full or empty trigger events. Controllers are kept in a SparseArray by device
 * id and pruned of disconnected ones when a new id appears or a device changes. The dispatch
 * methods do nothing until setListener supplies a listener.
 */
package com.dravovel.mobileirdc.app.utils.handler2;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Handles regular and motion events and reports them as JSON events.
 */
public class WebGamepadHandler implements InputHandler {

    private static final int AXIS_X = 0;
    private static final int AXIS_Y = 1;

    private static final int AXIS_LTRIGGER = 17;
    private static final int AXIS_RTRIGGER = 18;

    public static final int AXIS_GAS = 22;
    private static final int AXIS_BRAKE = 23;
    private static final int AXIS_THROTTLE = 19;


    /**
     * These values are sent unchanged as the key field of gamepadkey events, so A is reported as
     * 4096 (0x1000).
     */
    private static final int FLAG_X = 0x4000;
    private static final int FLAG_Y = 0x8000;

    private static final int FLAG_A = 0x1000;
    private static final int FLAG_B = 0x2000;

    private static final int FLAG_THUMBR = 0x40;
    private static final int FLAG_THUMBL = 0x80;

    private static final int FLAG_L1 = 0x100;
    private static final int FLAG_R1 = 0x200;

    private static final int FLAG_DPAD_LEFT = 0x4;
    private static final int FLAG_DPAD_UP = 0x1;
    private static final int FLAG_DPAD_DOWN = 0x2;
    private static final int FLAG_DPAD_RIGHT = 0x8;

    private static final int FLAG_SELECT = 0x10;
    private static final int FLAG_START = 0x20;


    private static final int AXIS_Z = 11;
    private static final int AXIS_RZ = 14;

    private com.dravovel.mobileirdc.app.utils.handler2.InputHandler.InputListener listener;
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

    public WebGamepadHandler() {
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_A, FLAG_A);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_B, FLAG_B);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_X, FLAG_X);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_Y, FLAG_Y);

        // Mapping of dpad: UP, DOWN, LEFT, RIGHT
        keyToButtonMap.put(KeyEvent.KEYCODE_DPAD_UP, FLAG_DPAD_UP);
        keyToButtonMap.put(KeyEvent.KEYCODE_DPAD_DOWN, FLAG_DPAD_DOWN);
        keyToButtonMap.put(KeyEvent.KEYCODE_DPAD_LEFT, FLAG_DPAD_LEFT);
        keyToButtonMap.put(KeyEvent.KEYCODE_DPAD_RIGHT, FLAG_DPAD_RIGHT);
        // Mapping of L1/R1
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_L1, FLAG_L1);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_R1, FLAG_R1);

        // Mapping of triggers
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_L2, TRIGGER_MASK_A);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_R2, TRIGGER_MASK_B);

        // Mapping of SELECT and START
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_SELECT, FLAG_SELECT);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_START, FLAG_START);

        // Mapping of thumb stick clicks
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_THUMBL, FLAG_THUMBL);
        keyToButtonMap.put(KeyEvent.KEYCODE_BUTTON_THUMBR, FLAG_THUMBR);

    }

    /**
     * Reports and drops every stored controller whose id no longer resolves to an InputDevice,
     * treating a lookup that throws the same way; the listener must be set when it runs.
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

    /**
     * Only sendKey reads and writes this; stick and trigger events bypass it.
     */
    String lastSentEvent = "";

    /**
     * Each axis is multiplied by 0x7FFE (32766) and rounded, so 1.0 gives 32766 and -0.5 gives
     * -16383; name is inserted into the JSON without escaping.
     */
    private void sendStick(String name, float x, float y) {

        int intX = Math.round(x * 0x7FFE);
        int intY = Math.round(y * 0x7FFE);

        String event = "{" +
                "\"type\":\"" + name + "\"," +
                "\"x\":" + intX + "," +
                "\"y\":" + intY +
                "}";

        this.listener.onEvent(event);
    }

    /**
     * An event identical to the previous key event is dropped, so auto-repeated ACTION_DOWN for a
     * held button goes out once, while its release still goes out because the down field differs.
     */
    private void sendKey(int key, boolean state) {

        String event = "{" +
                "\"type\":\"gamepadkey\"," +
                "\"key\":" + key + "," +
                "\"down\":" + String.valueOf(state) +
                "}";

        if (!this.lastSentEvent.equals(event)) {
            this.listener.onEvent(event);
            this.lastSentEvent = event;
        }
    }

    /**
     * Scales 0..1 to 0..255 with Math.round, and down is true for any non-zero result: 0.5 gives
     * 128 with down true, 0.001 gives 0 with down false.
     */
    private void sendTrigger(String name, float x) {

        int intX = Math.round(x * 0x00FF);

        String event = "{" +
                "\"type\":\"" + name + "\"," +
                "\"x\":" + intX + "," +
                "\"down\":" + String.valueOf(intX != 0) +
                "}";

        this.listener.onEvent(event);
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

    }

    /**
     * Returns true only if a stick pair, the brake or the gas changed; without a listener it
     * returns false.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {

        boolean handled = false;

        if (this.listener != null) {
            // If it's not a game controller, we're uninterested in it

            // 如果是手柄中对应的摇杆等事件
            int sources = event.getSource();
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
            if (controllers.get(controllerId) == null) {
                removeDisconnected(controllers);
                controllers.append(controllerId, controllerName);
            }

            // Both Y axes are negated so stick up, which Android reports as negative, is sent as
            // positive.
            float newLeftX = event.getAxisValue(AXIS_X);
            float newLeftY = event.getAxisValue(AXIS_Y) * -1.0f;
            float newRightX = event.getAxisValue(AXIS_Z);
            float newRightY = event.getAxisValue(AXIS_RZ) * -1.0f;

            // A change in either component resends both components of that stick.
            if (Float.compare(newLeftX, lastLeftX) != 0 || Float.compare(newLeftY, lastLeftY) != 0) {
                lastLeftX = newLeftX;
                lastLeftY = newLeftY;
                sendStick("axisleft", newLeftX, newLeftY);
                handled = true;
            }

            if (Float.compare(newRightX, lastRightX) != 0 || Float.compare(newRightY, lastRightY) != 0) {
                lastRightX = newRightX;
                lastRightY = newRightY;
                sendStick("axisright", newRightX, newRightY);
                handled = true;
            }

            // 刹车
            float brake = event.getAxisValue(MotionEvent.AXIS_BRAKE);
            // Brake is sent as the left trigger "lt" and gas as the right trigger "rt".
            if (Float.compare(brake, brakeValue) != 0) {
                brakeValue = brake;
                sendTrigger("lt", brake);
                handled = true;
            }

            // 油门
            float gas = event.getAxisValue(AXIS_GAS);
            if (Float.compare(gas, gasValue) != 0) {

                gasValue = gas;
                sendTrigger("rt", gas);
                handled = true;
            }


        }

        return handled;

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean res = false;
        if (this.listener != null) {
            // If it's not a game controller, we're uninterested in it
            int eventSource = event.getSource();
            int eventKeyCode = event.getKeyCode();
            int eventButtonFlag = keyToButtonMap.get(eventKeyCode);

            // SparseIntArray returns 0 for a missing key, so unmapped keys and events from
            // non-controller sources are refused with false.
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

            // A key press sends a full trigger (255, down true) and a release sends 0; these
            // events go out directly, without sendKey's repeat check.
            if ((eventKeyCode == KeyEvent.KEYCODE_BUTTON_L2) || (eventKeyCode == KeyEvent.KEYCODE_BUTTON_R2)) {
                if (eventAction == KeyEvent.ACTION_DOWN) {
                    sendTrigger(eventKeyCode == KeyEvent.KEYCODE_BUTTON_L2 ? "lt" : "rt", 1.0f);
                } else if (eventAction == KeyEvent.ACTION_UP) {
                    sendTrigger(eventKeyCode == KeyEvent.KEYCODE_BUTTON_L2 ? "lt" : "rt", 0f);
                }

            } else {
                // Actions other than down and up send nothing, yet the event is still reported as
                // handled.
                if (eventAction == KeyEvent.ACTION_DOWN) {
                    sendKey(eventButtonFlag,true);

                } else if (eventAction == KeyEvent.ACTION_UP) {
                    sendKey(eventButtonFlag,false);
                }
            }

            res = true;
            return res;
        }

        return res;

    }

    @Override
    public void onInputDeviceAdded(int deviceId) {

        try {
            // Only devices with gamepad or joystick sources are stored and announced; an unknown
            // id makes getDevice return null, and the resulting exception is caught and printed.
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
