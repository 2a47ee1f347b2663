package com.dravovel.mobileirdc.event.connect

/** A queue update for a trial: the position, the machines counted, and the times reported. */
data class OnTrialCBEvent(
    private val trialId: Int,
    val queueCount: Long,
    val timeoutCount: Long,
    val startTime: Long,
    val endTime: Long
) {
    fun getTrialId(): Int = trialId

    /** The position in the queue; 0 when no longer waiting. */
    fun getQueueWait(): Long = queueCount
}
