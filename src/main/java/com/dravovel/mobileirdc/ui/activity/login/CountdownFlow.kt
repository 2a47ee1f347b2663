/*
 * Emits 60 down to 1, one value per second, and never emits 0.
 */
package com.dravovel.mobileirdc.ui.activity.login

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.countdown() {
    var i = 60
    while (i >= 1) {
        emit(i)
        delay(1000L)
        i--
    }
}
