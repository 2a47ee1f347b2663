/*
 * Carries a user's queue position as a Parcelable so it can be passed between Android components.
 * Parcel layout is positional: writeToParcel writes all eight fields in constructor order, and
 * QueueInfoEventCreator, reached through CREATOR, reads them back in that same order. Equality and
 * hashing are hand-written.
 */
package com.dravovel.mobileirdc.data.model.event

import android.os.Parcel
import android.os.Parcelable

data class QueueInfoEvent(
    var waitNum: Int,
    var queueCount: Int,
    var time: Int,
    var lastUserQueueTime: Int,  //上一位用户的排队时间
    var queueTimeMill: Long,
    var waitVipNum: Int,        //前面vip用户的个数
    var waitFastQueueNum: Int,  //前面快速启动用户的个数
    var isUseFastQueueProp: Int //是否使用了快速启动的道具 1使用  0未使用
) : Parcelable {
    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // isUseFastQueueProp is not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so the comparison returns false without a separate
        // null check.
        if (javaClass != other?.javaClass) return false

        other as QueueInfoEvent

        if (waitNum != other.waitNum) return false
        if (queueCount != other.queueCount) return false
        if (time != other.time) return false
        if (lastUserQueueTime != other.lastUserQueueTime) return false
        if (queueTimeMill != other.queueTimeMill) return false
        if (waitVipNum != other.waitVipNum) return false
        return waitFastQueueNum == other.waitFastQueueNum
    }

    override fun hashCode(): Int {
        var result = waitNum
        result = 31 * result + queueCount
        result = 31 * result + time
        result = 31 * result + lastUserQueueTime
        // queueTimeMill is a Long, so it is folded in through hashCode(); Int overflow from the 31
        // multiplications simply wraps.
        result = 31 * result + queueTimeMill.hashCode()
        result = 31 * result + waitVipNum
        result = 31 * result + waitFastQueueNum
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(waitNum)
        out.writeInt(queueCount)
        out.writeInt(time)
        out.writeInt(lastUserQueueTime)
        // This is the only 8-byte value; it must stay fifth so that readLong in createFromParcel
        // lines up.
        out.writeLong(queueTimeMill)
        out.writeInt(waitVipNum)
        out.writeInt(waitFastQueueNum)
        out.writeInt(isUseFastQueueProp)
    }

    class QueueInfoEventCreator : Parcelable.Creator<QueueInfoEvent> {
        override fun createFromParcel(source: Parcel): QueueInfoEvent {
            // Arguments map to constructor parameters by position, so this read order must match
            // writeToParcel exactly.
            return QueueInfoEvent(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readLong(),
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<QueueInfoEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueueInfoEvent> = QueueInfoEventCreator()
    }
}
