/*
 * Uses reflection to find Intent's private extras field and BaseBundle's map field and unparcel
 * method, then makes all three accessible.
 */
package com.dravovel.mobileirdc.mvvm.util

import android.content.Intent
import android.os.BaseBundle
import java.lang.reflect.Field
import java.lang.reflect.Method

object BundleReflector {

    lateinit var extrasField: Field

    lateinit var mapField: Field

    lateinit var unparcelMethod: Method

    init {
        // If any lookup throws, the trace is printed and the remaining lateinit properties stay
        // unset, so reading them throws UninitializedPropertyAccessException.
        try {
            extrasField = Intent::class.java.getDeclaredField("mExtras")
            mapField = BaseBundle::class.java.getDeclaredField("mMap")
            unparcelMethod = BaseBundle::class.java.getDeclaredMethod("unparcel")
            extrasField.isAccessible = true
            mapField.isAccessible = true
            unparcelMethod.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
