package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One page of a room's machine list; lastPage is the number of the final page. */
@Keep
data class DeviceListPage(
    @SerializedName("last_page")
    val lastPage: Int = 1,
    val data: List<MachineDataBean> = emptyList()
)
