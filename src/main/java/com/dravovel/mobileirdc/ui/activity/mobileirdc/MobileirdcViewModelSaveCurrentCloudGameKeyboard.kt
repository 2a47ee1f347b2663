/*
 * Fetches the hot-key detail for keyId and caches its keyboard JSON under keyboard_config when
 * gameType is 1, or under hand_key_config otherwise, without parsing or publishing anything.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun MobileirdcViewModel.storeCurrentCloudGameKeyboard(keyId: Int, gameType: Int) {
    val response = HttpRequestManger.getInstance().getHotKeyDetail(keyId)
    val keyboard = response.data.keyboard
    if (keyboard.isNotEmpty()) {
        if (gameType == 1) {
            CacheDoubleStaticUtils.put("keyboard_config", keyboard)
        } else {
            CacheDoubleStaticUtils.put("hand_key_config", keyboard)
        }
    } else {
        // An empty keyboard overwrites the chosen entry with an empty string, so an earlier layout
        // is not kept.
        if (gameType == 1) {
            CacheDoubleStaticUtils.put("keyboard_config", "")
        } else {
            CacheDoubleStaticUtils.put("hand_key_config", "")
        }
    }
}
