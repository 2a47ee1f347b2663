package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @property openMouseAbsEvent 鼠标事件通道开关设置
 */

@Keep
data class MouseAbsEventState(
    @SerializedName("open_mouse_abs_event_2")
    val openMouseAbsEvent: Int,
)
