/*
 * Defines the contract between an activity and the controller input. Lifecycle calls, device
 * changes and raw key and motion events go in. One full controller state comes out through
 * OnControllerStateListener.
 */
package com.dravovel.mobileirdc.app.utils.handler2

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent

/** What an activity needs from the game-controller input: events in, whole controller states out. */
interface GameControllerDelegate {

    fun init(context: Context)

    fun setListener(listener: OnControllerStateListener)

    fun onInputDeviceAdded(deviceId: Int)

    fun onInputDeviceChanged(deviceId: Int)

    fun onInputDeviceRemoved(deviceId: Int)

    fun dispatchKeyEvent(event: KeyEvent): Boolean

    fun dispatchGenericMotionEvent(event: MotionEvent): Boolean

    fun onDestroy()

    interface OnControllerStateListener {
        // Each call carries the whole state: the button flags together with both triggers and both
        // sticks, and not just the input that changed.
        fun onStateChanged(
            vendorName: String,
            deviceId: Int,
            buttons: Int,
            lt: Float,
            rt: Float,
            thumbLXFloat: Float,
            thumbLYFloat: Float,
            thumbRXFloat: Float,
            thumbRYFloat: Float
        )
    }
}
