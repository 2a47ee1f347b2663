/*
 * Polls the order-state query until it returns code 0, pausing 200 ms after any other code or a
 * thrown error; only success ends the loop.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal suspend fun pollOrderPaid(order: JSONObject, count: Ref.IntRef): Boolean {
    var isPaySuccess = false
    while (!isPaySuccess) {
        // Bumped before each query, so the successful attempt is counted too.
        count.element++
        runCatching {
            HttpRequestManger.getInstance()
                .queryOrderState(order["order_no"] as String)
        }.onSuccess {
            if (it.code == 0) {
                isPaySuccess = true
            } else {
                delay(200)
            }
        }.onFailure {
            delay(200)
        }
    }
    return isPaySuccess
}
