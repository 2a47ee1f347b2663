/*
 * Passes every reflective proxy call on to callback. Before it forwards a dispatchTouchEvent whose
 * action is up or move, it calls update on the IdleMonitor singleton.
 */
package com.dravovel.mobileirdc.ext

import android.view.MotionEvent
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class TouchEventProxyHandler(val callback: Any) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        if ("dispatchTouchEvent" == method?.name) {
            val event = args?.get(0) as MotionEvent
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {
                IdleMonitor.getInstance().update()
            }
        }
        // Null args become an empty array, so methods that take no arguments can still be invoked.
        return method?.invoke(callback, *(args ?: arrayOf<Any?>()))
    }
}
