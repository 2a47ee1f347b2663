package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignResultBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

// Awaits the sign result and emits it as the single value of the flow.
fun Await<SignResultBean>.toFlowBaseResultResponse(): Flow<SignResultBean> {
    // The flow is cold: nothing runs until collected, and every collection calls await again.
    return flow {
        val data = await()
        emit(data)
    }
}
