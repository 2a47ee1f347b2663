/*
 * Holds one room's details as mutable properties that the constructor fills: ids, owner fields,
 * texts, cover, status, member count, password, channel ids and a collect flag. Implementing
 * Serializable lets the whole object, with every property, go through Java object serialization.
 */
package com.dravovel.mobileirdc.data.model.bean.room

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class VoiceRoomInfoBean(
    roomid: String?,  //      房间ID
    userId: String?,  //      房主ID
    imAccid: String?,  //     房主云信ID
    name: String?,  //        房主名称
    welcome: String?,  //     欢迎文字
    describe: String?,  //    房间说明
    announcement: String?,  //房间公告
    nickName: String?,  //    房主名称
    phone: String?,  //       房主手机
    roomCover: String?,  //   房间封面
    status: Int,  //         房间状态（0：未开通，1：禁用，2：启用）
    memberNum: String?,  //  在麦序个数
    password: String?,  //   房间密码
    channelId: String?,  //   语音房间id
    channelName: String?,  //语音房间名称
    is_collect: Int
    //是否收藏过房间
) : Serializable {

    /**
     * The string properties are nullable and start as null, so a null argument leaves its property
     * null.
     */
    var roomid: String? = null
    var userId: String? = null
    var imAccid: String? = null
    var name: String? = null
    var welcome: String? = null
    var describe: String? = null
    var announcement: String? = null
    var nickName: String? = null
    var phone: String? = null
    var roomCover: String? = null
    /**
     * status and is_collect hold whatever Int the caller passes, since init replaces the 0
     * default.
     */
    var status: Int = 0

    /**
     * memberNum is kept as text, so callers must parse it before any arithmetic.
     */
    var memberNum: String? = null
    var password: String? = null
    var channelId: String? = null    //语音房间id
    var channelName: String? = null//语音房间名称

    var is_collect//是否收藏过房间
            : Int = 0

    /**
     * Assigns all sixteen constructor parameters to their same-named properties, since the
     * parameters themselves are not stored.
     */
    init {
        this.roomid = roomid
        this.userId = userId
        this.imAccid = imAccid
        this.name = name
        this.welcome = welcome
        this.describe = describe
        this.announcement = announcement
        this.nickName = nickName
        this.phone = phone
        this.roomCover = roomCover
        this.status = status
        this.memberNum = memberNum
        this.password = password
        this.channelId = channelId
        this.channelName = channelName
        this.is_collect = is_collect
    }
}
