/*
 * Relays queue updates from the app-wide LiveData to the foreground service. Each SingleEvent is
 * unwrapped against the service's ViewModelStore, and any content returned updates the
 * notification and then the floating view's queue number.
 */
package com.dravovel.mobileirdc.app.service

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.app.utils.wrapperlivedata.SingleEvent
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent

internal class QueueEventObserver<T> (private val store: ViewModelStore,private val service: CloudPcForegroundService):Observer<SingleEvent<T>>{

    private fun handleQueueEvent(wrapper: SingleEvent<T>?){
        wrapper?.getContentIfNotHandledFor(store)?.let{
            // T is unchecked, so content of any other type fails here with a ClassCastException.
            val queueEvent = it as QueueInfoEvent
            CloudPcForegroundService.dispatchQueueInfo(service,queueEvent)
            FloatViewUtils.updateQueueNumberText(service)
        }

    }

    override fun onChanged(t: SingleEvent<T>?) {
        handleQueueEvent(t)
    }
}
