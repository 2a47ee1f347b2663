/*
 * Writes each countdown value into the view model's codeStatus, so observers see the seconds left.
 */
package com.dravovel.mobileirdc.ui.activity.login

import kotlinx.coroutines.flow.FlowCollector

internal class CountdownCollector(private val model: LoginViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model.codeStatus.value = value
    }
}
