/*
 * Holds three integer constants that number the kinds of channel.
 */
package com.dravovel.channel.sdk

/**
 * 渠道类型
 */
object ChannelKind {

    const val KIND_ONE = 1

    const val KIND_TWO = 2

    const val KIND_THREE = 3

}
