/*
 * Describes one home navigation entry as Gson reads it from JSON: its position, name, selected and
 * unselected icons, channel settings, sort order, status, and whether it is the home page or needs
 * login. Snake_case keys map through @SerializedName, while channel_ids, op_time, create_time and
 * op_name use the key itself as the property name.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 主页导航配置模型
 */
@Keep
data class MainNavConfig(
    val id: Int,
    @SerializedName("enter_position")
    val enterPosition: String,
    @SerializedName("enter_name")
    val enterName: String,
    val icon: String,
    @SerializedName("icon_unselected")
    val iconUnselected: String,
    @SerializedName("controller_channel_switch")
    val controllerChannelSwitch: Int,
    val kinds: String,
    val channel: String,
    val channel_ids: String,
    val sort: Int,
    val status: Int,
    val op_time: String,
    val create_time: String,
    val op_name: String,
    @SerializedName("is_home_page")
    val isHomePage: Int,
    @SerializedName("is_login_require")
    val isLoginRequire: Int,
) {
    /**
     * Each constant holds exactly the Chinese label text its doc comment shows, so any comparison
     * with these values checks display text, not a numeric id.
     */
    companion object {
        /**
         * 云手机
         */
        const val CLOUD_PHONE = "云手机"

        /**
         * 云电脑
         */
        const val CLOUD_PC = "云电脑"

        /**
         * 云游戏
         */
        const val CLOUD_GAME = "云游戏"

        /**
         * 发现
         */
        const val DISCOVER = "发现"

        /**
         * 远控
         */
        const val REMOTE_CONTROL = "远控"

        /**
         * 游戏商城
         */
        const val GAME_MALL = "游戏商城"

        /**
         * 我的
         */
        const val USER_CENTER = "我的"

        /**
         * 免排队专区
         */
        const val H5_GAME = "免排队专区"

        /**
         * 玩游戏赚钱
         */
        const val PLAY_GAMES_MAKE_MONEY = "玩游戏赚钱"

        /** 圈子 */
        const val GAME_CIRCLE = "圈子"

        /**
         * 游戏代练
         */
        const val GAME_LEVELING = "游戏代练"

    }
}
