package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * Description: 游戏开玩人数Bean
 */
@Keep
data class PlayGameNumBean(var game_id:Int = 0,var player_num:Int = 0)
