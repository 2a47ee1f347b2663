package com.dravovel.mobileirdc.ui.view.jview

import android.view.MotionEvent
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean

/**
 * Told when a sector of a WheelKeyView is pressed or released, with that sector's key.
 */
interface WheelClickListener {
    fun onWheelKeyDown(keyBean: JVkeyBean, motionEvent: MotionEvent)

    fun onWheelKeyUp(keyBean: JVkeyBean, motionEvent: MotionEvent)
}
