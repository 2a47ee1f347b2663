/*
 * Extends MutableLiveData so that each observer registered through observeEvent is wrapped in an
 * EventObserverWrapper, which gets this LiveData, the sticky flag and the caller's AtomicBoolean,
 * and is then observed under the owner's lifecycle.
 */
package com.dravovel.mobileirdc.ext.eventbus.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 描述 ： 自定义 消息事件的 liveData
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private fun createObserverWrapper(
        sticky: Boolean,
        observer: Observer<in T>,
        mPending: AtomicBoolean
    ): Observer<T> {
        return EventObserverWrapper(this, sticky, observer, mPending)
    }

    /**
     * The AtomicBoolean is passed to the wrapper as given, so callers that share one instance
     * share its state.
     */
    fun observeEvent(
        owner: LifecycleOwner,
        sticky: Boolean,
        observer: Observer<in T>,
        mPending: AtomicBoolean
    ) {
        observe(owner, createObserverWrapper(sticky, observer, mPending))
    }
}
