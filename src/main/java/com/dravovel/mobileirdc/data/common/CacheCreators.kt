package com.dravovel.mobileirdc.data.common

import android.os.Parcelable
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent

/** Creator for the queue state kept in the disk cache under "queue_info". */
object CacheCreators {
    fun getQueueInfoCreator(): Parcelable.Creator<QueueInfoEvent> = ParcelableCreators.queueInfoEventCreator
}
