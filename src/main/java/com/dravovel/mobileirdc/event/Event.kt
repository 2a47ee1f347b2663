package com.dravovel.mobileirdc.event

/**
 * Wraps content that should be consumed only once.
 */
open class Event<T>(val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns content on the first call only; every later call gets null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
    }


}
