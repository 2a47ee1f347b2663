/*
 * Loops on the model's repository order-status query, recording success in a boolean reference
 * shared with the caller.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.PayDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

// Polls the order status until the server reports it as paid.
internal suspend fun rotationQueryOrderState(
    paySuccess: Ref.BooleanRef,
    model: QueueViewModel,
    payDto: PayDto
) {
    while (!paySuccess.element) {
        runCatching {
            model.queueRepository.getOrderStatus(payDto.orderNumber)
        }.onSuccess {
            // A code of 0 means paid; any other code or a thrown error waits 200 ms, then retries.
            if (it.code == 0) {
                paySuccess.element = true
                return@onSuccess
            }
            delay(200)
        }.onFailure {
            // Rethrow cancellation so that a cancelled coroutine stops looping instead of retrying
            // forever.
            if (it is CancellationException) throw it
            delay(200)
        }
    }
}
