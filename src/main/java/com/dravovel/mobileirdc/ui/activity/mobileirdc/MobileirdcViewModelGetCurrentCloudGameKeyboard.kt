/*
 * Fetches the hot-key detail for keyId, parses its keyboard JSON into a list of JVkeyBean entries,
 * caches the raw JSON under a key chosen by gameType, and publishes the list with gameType through
 * gameStateLiveData.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.model.bean.CurrentCloudKeyBean
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun MobileirdcViewModel.fetchCurrentCloudGameKeyboard(keyId: Int, gameType: Int) {
    val response = HttpRequestManger.getInstance().getHotKeyDetail(keyId)
    val keyboard = response.data.keyboard
    val keyList = if (keyboard.isNotEmpty()) {
        val list = GsonUtils.fromJson<List<JVkeyBean>>(
            keyboard,
            GsonUtils.getListType(JVkeyBean::class.java)
        )
        // A gameType of 1 writes keyboard_config, and any other value, such as 2, writes
        // hand_key_config.
        if (gameType == 1) {
            CacheDoubleStaticUtils.put("keyboard_config", keyboard)
        } else {
            CacheDoubleStaticUtils.put("hand_key_config", keyboard)
        }
        list
    } else {
        // An empty keyboard overwrites the same cache entry with an empty string and publishes an
        // empty list.
        if (gameType == 1) {
            CacheDoubleStaticUtils.put("keyboard_config", "")
        } else {
            CacheDoubleStaticUtils.put("hand_key_config", "")
        }
        emptyList()
    }
    gameStateLiveData.value = CurrentCloudKeyBean(keyList, gameType)
}
