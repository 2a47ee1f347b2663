package com.dravovel.mobileirdc.ui.activity.main

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.o00000O_2
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean

object CacheAdvertCallback : (PayEntranceAppBean?) -> Unit {
    override fun invoke(it: PayEntranceAppBean?) {
        it?.let {
            CacheDiskStaticUtils.put("before_game_play_advert", o00000O_2.OooOo0(it))
        }
    }
}
