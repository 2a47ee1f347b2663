/*
 * Builds a Throwable handler that marks the order unpaid, records the attempt count as it stands
 * when the handler runs, logs the message and publishes the order.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.internal.Ref
import org.json.JSONObject

fun AppViewModel.rotationQueryOrderStateError(order: JSONObject, count: Ref.IntRef): ((Throwable) -> Unit) {
    return { it: Throwable ->
        order.put("isPaySuccess", false)
        order.put("queryOrderNumber", count.element)
        LogUtils.d("rotationQueryOrderState: ${order.toString()} \n errorInfo: ${it.message}")
        payInfoEvent.value = order
    }
}
