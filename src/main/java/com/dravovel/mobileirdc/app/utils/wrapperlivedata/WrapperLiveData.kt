/*
 * Extension functions that observe LiveData carrying SingleEvent values in three modes: every
 * emission via peekContent, once per ViewModelStore, or once overall. Other helpers wrap raw
 * values in a fresh SingleEvent when posting or setting. Each observe helper returns its wrapper
 * observer, which is the instance to pass to removeObserver.
 */
package com.dravovel.mobileirdc.app.utils.wrapperlivedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore

/**
 * 查看事件内容
 *
 */
@MainThread
public inline fun <T> LiveData<SingleEvent<T>>.observePeek(
    owner: LifecycleOwner,
    crossinline onChanged: (T) -> Unit
): Observer<SingleEvent<T>> {
    val wrappedObserver = Observer<SingleEvent<T>> { event ->
        event.peekContent().let(onChanged)
    }
    observe(owner, wrappedObserver)
    return wrappedObserver
}

/**
 * 为每个 ViewModelStore 只观察一次事件
 *
 */
@MainThread
public inline fun <T> LiveData<SingleEvent<T>>.observeOncePerStore(
    owner: LifecycleOwner,
    viewModelStore: ViewModelStore,
    crossinline onChanged: (T) -> Unit
): Observer<SingleEvent<T>> {
    val wrappedObserver = Observer<SingleEvent<T>> { event ->
        event.getContentIfNotHandledFor(viewModelStore)?.let(onChanged)
    }
    observe(owner, wrappedObserver)
    return wrappedObserver
}

/**
 * 只观察未处理的事件
 *
 */
@MainThread
public inline fun <T> LiveData<SingleEvent<T>>.observeUnhandled(
    owner: LifecycleOwner,
    crossinline onChanged: (T) -> Unit
): Observer<SingleEvent<T>> {
    // The handled flag lives on the event itself, so when several observers use this helper, only
    // the first to see an event receives it.
    val wrappedObserver = Observer<SingleEvent<T>> { event ->
        event.getContentIfNotHandled()?.let(onChanged)
    }
    observe(owner, wrappedObserver)
    return wrappedObserver
}

/**
 * 帮助函数，用于将 MutableLiveData 值设置为 SingleEvent 实例
 */
public fun <T> MutableLiveData<SingleEvent<T>>.postEvent(value: T) {
    // postValue may be called from any thread; several posts before the main thread runs coalesce,
    // so only the last event is delivered.
    postValue(SingleEvent(value))
}

/**
 * 帮助函数，用于将 MutableLiveData 值设置为 SingleEvent 实例
 */
public fun <T> MutableLiveData<SingleEvent<T>>.setEvent(value: T) {
    this.value = SingleEvent(value)
}
