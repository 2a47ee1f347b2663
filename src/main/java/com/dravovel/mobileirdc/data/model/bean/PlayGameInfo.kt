/*
 * Carries a user's game-book summary decoded by Gson. Every property is var, so values can be
 * reassigned after decoding.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PlayGameInfo(
    var id: Int,
    @SerializedName("user_id") var userId: String,
    /**
     * 购买的游戏数量
     */
    @SerializedName("buy_game_num") var buyGameNum: Int,
    /**
     * 购买的游戏总金额
     */
    @SerializedName("buy_game_money") var buyGameMoney: String,
    /**
     * 游戏本总计可游玩的时长，单位小时
     */
    @SerializedName("play_game_time") var playGameTime: Int,
    /**
     * 用户创建游戏本时间
     */
    @SerializedName("create_time") var createTime: String,
    /**
     * 存档最大数量
     */
    @SerializedName("save_num") var saveNum: Int,
    /**
     * 激活后 游戏总剩余时间 单位小时
     */
    @SerializedName("play_num") var playNum: Int,
    /**
     * 可启动的，同时游戏数量
     */
    @SerializedName("arc_mod_num") var archiveModCount: Int,


) {
}
