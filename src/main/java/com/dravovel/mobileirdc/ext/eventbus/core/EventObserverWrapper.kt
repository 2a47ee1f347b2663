/*
 * Wraps an observer so that a non-sticky subscriber skips the value the LiveData already holds
 * when it subscribes. Each later value is delivered only while the shared pending flag is set, and
 * delivery clears the flag.
 */
package com.dravovel.mobileirdc.ext.eventbus.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class EventObserverWrapper<T>(liveData: LiveData<T>, sticky: Boolean, private val observerDelegate: Observer<in T>,
                              private var mPending: AtomicBoolean) : Observer<T> {
    private var skipNext = false

    init {
        if (!sticky) {
            // Determine the current version of the LiveData using reflection
            val version: Any? = Reflector.of(liveData).fieldValue("mVersion")
            // LiveData starts at version -1, so a version of 0 or more means a value is already
            // stored and its first replay is dropped. A missing or non-Int field counts as -1.
            val iVersion = (version as? Int)  ?: NO_VERSION
            skipNext = iVersion > NO_VERSION
        }
    }

    override fun onChanged(t: T) {
        if (skipNext) {
            skipNext = false
            return
        }
        // When several wrappers share this flag, only the first to find it true delivers the
        // value.
        if (mPending.compareAndSet(true, false)) {
            observerDelegate.onChanged(t)
        }
    }

    companion object {
        private const val NO_VERSION = -1
    }
}
