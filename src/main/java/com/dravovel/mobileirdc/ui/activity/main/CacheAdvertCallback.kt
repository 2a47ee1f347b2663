package com.dravovel.mobileirdc.ui.activity.main

import com.blankj.utilcode.util.OooOOOO_2
import com.blankj.utilcode.util.o00000O_2
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean

object CacheAdvertCallback : (PayEntranceAppBean?) -> Unit {
    override fun invoke(it: PayEntranceAppBean?) {
        it?.let {
            OooOOOO_2.OooooO0("before_game_play_advert", o00000O_2.OooOo0(it))
        }
    }
}
