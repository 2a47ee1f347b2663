/*
 * Sets the view model's loginStatus to 1 and emits no value to the collector.
 */
package com.dravovel.mobileirdc.ui.activity.login

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.onCountdownStart(model: LoginViewModel) {
    model.loginStatus.value = 1
}
