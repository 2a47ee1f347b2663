/*
 * Tells whether a channel string is one of the special products, by testing membership in one of
 * two sets kept in ChannelConstants, one for each platform.
 */
package com.dravovel.channel.sdk

object SpecialChannel {

    /**
     * 是否为B站特殊渠道
     */
    fun isBilibiliSpecial(channel: String) : Boolean{
        return ChannelConstants.BILIBILI_SPECIAL_PRODUCT.contains(channel)
    }

    /**
     * 是否为抖音特殊渠道
     */
    fun isDouyinSpecial(channel: String) : Boolean{
        return ChannelConstants.DOU_YIN_SPECIAL_PRODUCT.contains(channel)
    }

}
