package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.o00000O_2
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun autoUseCard(data: UseCardData, model: QueueViewModel) {
    val autoUseCardResult = HttpRequestManger.getInstance().autoUseCard(data.id)
    LogUtils.d("autoUseCardResult: ${o00000O_2.OooOo0(autoUseCardResult)}")
    // The whole result goes to fastQueueAdvertisingState whatever its outcome, so observers must
    // handle failures.
    model.fastQueueAdvertisingState.value = autoUseCardResult
}
