/*
 * Sends an online keyboard's collect or uncollect request, then republishes that keyboard to the
 * view model.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * @describe :设置在线键盘收藏或取消收藏
 */
suspend fun setNetworkKeyboardCollectState(
    keyboard: ServerCustomKeyboard, collect: Boolean, model: KeyboardViewModel
) {
    // Collect is sent as 1 and uncollect as 0.
    val result = HttpRequestManger.getInstance().collectHotKey(keyboard.id, if (collect) 1 else 0)
    model.selectedKeyboardLiveData.value = keyboard.apply {
        // Only code 0 flips isCollect. Otherwise the keyboard is still posted with its old flag.
        if (result?.code == 0){
            this.isCollect = collect
        }
    }
}
