package com.dravovel.channel.sdk

/** The channels that get the special product pages: the Bilibili and Douyin channel lists. */
object ChannelConstants {

    val BILIBILI_SPECIAL_PRODUCT: List<String> = ChannelNames.bilibiliChannelNamesList.toList()

    val DOU_YIN_SPECIAL_PRODUCT: List<String> = ChannelNames.douyinChannelNamesList.toList()
}
