/*
 * Serializes a non-null advert bean to JSON and stores it in the disk cache under the key
 * before_game_play_advert; a null bean is ignored.
 */
package com.dravovel.mobileirdc.ui.activity.main

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean

object CacheAdvertCallback : (PayEntranceAppBean?) -> Unit {
    override fun invoke(it: PayEntranceAppBean?) {
        it?.let {
            CacheDiskStaticUtils.put("before_game_play_advert", GsonUtils.toJson(it))
        }
    }
}
