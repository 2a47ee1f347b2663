/*
 * A LiveData that hands each setValue to at most one observer call. setValue raises the pending
 * flag, and the first wrapped observer to run clears it with compareAndSet, so other observers and
 * later redeliveries, such as on a lifecycle restart, receive nothing. Each registered observer is
 * wrapped, and the wrappers map links the caller's observer to its wrapper so that removeObserver
 * can unregister the right one.
 */
package com.dravovel.mobileirdc.app.utils;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    /**
     * True from setValue until one observer consumes the value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    /** The wrapper that each observer is registered under, so that removeObserver finds it. */
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    /**
     * pending starts false, so a value given here is never delivered to observers.
     */
    public SingleLiveEvent(T value) {
        super(value);
    }

    public SingleLiveEvent() {
    }

    private void dispatchToObserver(Observer observer, Object t) {
        // An atomic test-and-clear: of all observers notified for one value, only the first gets
        // onChanged.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    private void dispatchToForeverObserver(Observer observer, Object t) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    @MainThread
    public void call() {
        // Sends an event with no payload; observers receive null.
        setValue(null);
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // Several observers can register, but the pending flag lets only one of them see each
        // value.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        Observer<T> wrapper = t -> dispatchToObserver(observer, t);
        // Registering the same observer again replaces its map entry with the new wrapper.
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = t -> dispatchToForeverObserver(observer, t);
        wrappers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        // removeObservers(owner) hands on the wrappers themselves.
        if (wrapper == null) wrappers.values().remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // The flag must be raised before super.setValue, which dispatches to observers
        // synchronously.
        pending.set(true);
        super.setValue(value);
    }
}
