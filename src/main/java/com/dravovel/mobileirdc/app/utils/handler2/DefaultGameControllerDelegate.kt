/*
 * Implements the controller delegate by forwarding every call to one GamepadEventHandler that it
 * creates itself. Device changes, key events and motion events go straight to that handler, and
 * its return values come back unchanged, so what the activity gets depends entirely on the
 * handler. setListener wraps the activity's listener in an InputHandler.InputListener that passes
 * all nine state values on in the same order. The controller number the handler reports arrives as
 * deviceId in the activity's listener.
 */
package com.dravovel.mobileirdc.app.utils.handler2

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent

/** Hands controller events to a GamepadEventHandler and passes on the states that it reports. */
class DefaultGameControllerDelegate : GameControllerDelegate {

    /**
     * Created with the delegate, so each delegate has its own handler and its own controller
     * state.
     */
    private val handler: InputHandler = GamepadEventHandler()

    override fun init(context: Context) {
        handler.init(context)
    }

    override fun setListener(listener: GameControllerDelegate.OnControllerStateListener) {
        // The adapter only renames the callback type; it copies no values and filters nothing.
        handler.setListener(object : InputHandler.InputListener() {
            override fun onStateChanged(
                vendorName: String, controller: Int, buttonFlags: Int, leftTrigger: Float, rightTrigger: Float,
                leftStickX: Float, leftStickY: Float, rightStickX: Float, rightStickY: Float
            ) {
                listener.onStateChanged(
                    vendorName, controller, buttonFlags, leftTrigger, rightTrigger,
                    leftStickX, leftStickY, rightStickX, rightStickY
                )
            }
        })
    }

    override fun onInputDeviceAdded(deviceId: Int) = handler.onInputDeviceAdded(deviceId)

    override fun onInputDeviceChanged(deviceId: Int) = handler.onInputDeviceChanged(deviceId)

    override fun onInputDeviceRemoved(deviceId: Int) = handler.onInputDeviceRemoved(deviceId)

    /**
     * True means the handler has consumed the event.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean = handler.dispatchKeyEvent(event)

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean = handler.dispatchGenericMotionEvent(event)

    override fun onDestroy() = handler.onDestroy()
}
