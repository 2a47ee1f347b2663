/*
 * A virtual gamepad button that reports a touch down and a touch up as onKeyDown and onKeyUp with
 * its keyCode, unless VirtualHandleController.isEnabled or mCanTouchMove sends the touch to
 * mLister instead.
 */
package com.dravovel.mobileirdc.ui.view.virtualHandle

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent

class HandleButtonView : CustomHandleKeyView {

    var virtualHandleKeyViewListener: HandleButtonListener? = null

    var keyDefaultDrawable: Drawable? = null
        set(value) {
            field = value
            // Setting the default drawable also makes it the view background at once.
            this@HandleButtonView.background = value
        }

    var keyPressDrawable: Drawable? = null

    constructor(context: Context) : super(context)

    interface HandleButtonListener {

        fun onKeyDown(keyCode: Int)

        fun onKeyUp(keyCode: Int)
    }

    fun pressKey() {
        virtualHandleKeyViewListener?.onKeyDown(keyCode)
    }

    fun releaseKey() {
        virtualHandleKeyViewListener?.onKeyUp(keyCode)
    }

    /**
     * VirtualHandleController.isEnabled is checked before mCanTouchMove. Returning true claims the
     * whole gesture, so ACTION_UP or ACTION_CANCEL still arrives here to release the key.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when {
            VirtualHandleController.isEnabled -> {
                mLister!!.onKeyClick(this)
            }

            mCanTouchMove && mLister != null -> {
                mLister!!.onKeyMove(this)
            }

            else -> when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressKey()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    releaseKey()
                }
            }
        }
        return true
    }

    fun setOnHandleButtonOperateListener(listener: HandleButtonListener?) {
        this.virtualHandleKeyViewListener = listener
    }
}
