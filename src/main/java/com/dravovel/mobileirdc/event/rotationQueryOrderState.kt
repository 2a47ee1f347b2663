/*
 * Polls the order for at most one second, then publishes it with the paid flag and the attempt
 * count.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.withTimeout
import kotlin.jvm.internal.Ref
import org.json.JSONObject

suspend fun AppViewModel.rotationQueryOrderState(
    order: JSONObject,
    count: Ref.IntRef
) {
    // After 1000 ms withTimeout throws, which skips the publish below.
    withTimeout(1000) {
        pollOrderPaid(order, count)
    }.let {
        order.put("isPaySuccess", it)
        order.put("queryOrderNumber", count.element)
        LogUtils.d("rotationQueryOrderState: ${order.toString()}")
        payInfoEvent.value = order
    }
}
