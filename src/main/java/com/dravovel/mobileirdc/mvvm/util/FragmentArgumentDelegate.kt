/*
 * Lets a Fragment property read its value from the arguments Bundle under extraName on first
 * access. It falls back to defaultValue when there are no arguments or no entry, then caches the
 * result. setValue only replaces the cache and never writes to the arguments.
 */
package com.dravovel.mobileirdc.mvvm.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class FragmentArgumentDelegate<T : Any>(
    private val extraName: String,
    private val defaultValue: T
) : ReadWriteProperty<Fragment, T> {

    private var cachedValue: T? = null

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // T is non-null, so once a value is cached, later changes to the arguments are never read.
        return cachedValue ?: run {
            val value = thisRef.arguments?.let {
                it.getBundleValue<T>(extraName)
            } ?: defaultValue
            cachedValue = value
            value
        }
    }

    override operator fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: T
    ) {
        cachedValue = value
    }
}

/** The argument stored under key, read as T; null when it is absent. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
private fun <T> Bundle.getBundleValue(key: String): T? = get(key) as T?
