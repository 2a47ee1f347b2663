package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes every value, nulls included. */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, onChanged: (T?) -> Unit): Observer<T> {
    val observer = Observer<T> { onChanged(it) }
    observe(owner, observer)
    return observer
}

/** Observes every value, nulls included; used for one-shot events. */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, onChanged: (T?) -> Unit): Observer<T> =
    observeData(owner, onChanged)

/** Observes only the values that are not null. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, onChanged: (T) -> Unit): Observer<T> {
    val observer = Observer<T> { value -> if (value != null) onChanged(value) }
    observe(owner, observer)
    return observer
}

/** Handles the first value delivered that is not null (callers clear the event with null first) and then stops observing. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, onChanged: (T?) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (value == null) return
            removeObserver(this)
            onChanged(value)
        }
    })
}

/** The LifecycleOwner behind a context, unwrapping ContextWrappers; null when there is none. */
fun findLifecycleOwner(context: Context?): LifecycleOwner? {
    var current = context
    while (current != null) {
        if (current is LifecycleOwner) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
