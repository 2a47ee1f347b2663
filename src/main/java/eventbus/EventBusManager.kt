/*
 * Keeps one live-data channel per event name, which any thread can post to and lifecycle owners
 * can observe. Posting and observing both go through getOrCreateLiveData, so the first call for a
 * name creates the channel and later calls share it. Each post sets the shared dispatching flag
 * first, and that same flag object is passed to every observer registration.
 */
package eventbus

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dravovel.mobileirdc.ext.eventbus.core.EventLiveData
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

object EventBusManager {
    /**
     * Guarded by its own lock in getOrCreateLiveData, because posts may come from background
     * threads.
     */
    private val eventBuses = HashMap<String, EventLiveData<*>>()
    private val dispatching = AtomicBoolean(false)

    @JvmStatic
    fun postFlag(eventName: String, value: Boolean = true) {
        val eventBus: MutableLiveData<Boolean> = getOrCreateLiveData<Boolean>(eventName)
        dispatching.set(true)
        // setValue is only allowed on the main thread, while postValue hands the value over to be
        // delivered later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            eventBus.value = value
        } else {
            eventBus.postValue(value)
        }
    }

    @JvmStatic
    fun <T> postMessage(eventName: String, message: T) {
        val eventBus: MutableLiveData<T> = getOrCreateLiveData<T>(eventName)
        dispatching.set(true)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            eventBus.value = message
        } else {
            eventBus.postValue(message)
        }
    }

    private fun <T> getOrCreateLiveData(eventName: String): EventLiveData<T> {
        synchronized(eventBuses) {
            if (!eventBuses.containsKey(eventName)) {
                eventBuses[eventName] = EventLiveData<T>()
            }
            // Generic types are erased, so this cast never checks T, and each event name must keep
            // one value type.
            return eventBuses[eventName] as EventLiveData<T>
        }
    }

    fun <T> observe(
        owner: LifecycleOwner,
        eventName: String,
        sticky: Boolean = false,
        observer: Observer<T>
    ) {
        val eventBus = getOrCreateLiveData<T>(eventName)
        eventBus.observeEvent(owner, sticky, observer, dispatching)
    }

    fun observeBoolean(
        owner: LifecycleOwner,
        eventName: String,
        sticky: Boolean = false,
        observer: Observer<Boolean>
    ) {
        val eventBus = getOrCreateLiveData<Boolean>(eventName)
        eventBus.observeEvent(owner, sticky, observer, dispatching)
    }
}
