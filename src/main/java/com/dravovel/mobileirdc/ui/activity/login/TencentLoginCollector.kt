/*
 * Relays each login result from the flow it collects into the view model's loginChannel through
 * emitResult, unchanged, whether it is a success or an error.
 */
package com.dravovel.mobileirdc.ui.activity.login

import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class TencentLoginCollector(private val model: LoginViewModel) : FlowCollector<Resource<LoginData>> {
    override suspend fun emit(loginDataResource: Resource<LoginData>) {
        model.loginChannel.emitResult(loginDataResource)
    }
}
