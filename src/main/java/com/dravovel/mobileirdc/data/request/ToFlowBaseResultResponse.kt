package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignResultBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.OooO00o_2

// Awaits the sign result and emits it as the single value of the flow.
fun OooO00o_2<SignResultBean>.toFlowBaseResultResponse(): Flow<SignResultBean> {
    // The flow is cold: nothing runs until collected, and every collection calls OooO0o again.
    return flow {
        val data = OooO0o()
        emit(data)
    }
}
