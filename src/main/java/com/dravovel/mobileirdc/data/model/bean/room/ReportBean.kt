/*
 * Carries one room operation request as numeric operate and kind codes, room and target ids, text,
 * label, optional screenshot list and a position, all set once by the constructor.
 */
package com.dravovel.mobileirdc.data.model.bean.room

import androidx.annotation.Keep

@Keep
class ReportBean(
    operate: Int,  //      操作，1:踢出房间，2:举报，3:申请上麦,4:取消申请上麦,5:禁麦,6:取消禁麦,7:将该麦序上人抱下,8抱上麦,9停麦,10取消停麦,11上广场,12上包厢,13申请停麦
    kind: Int,//    操作: 1：举报房间，2：举报用户,5:反馈
    roomId: String,  //     房间
    forUserId: String,  //    操作作用对象ID
    describe: String,  //    举报信息或者反馈信息
    label: String,  //    标签名称
    pictureArr: ArrayList<String>?, //    举报截图
    labelPosition: Int,
    //    挂件位置
) {
    /**
     * Each default is always overwritten in init, and the properties stay mutable afterwards.
     */
    var operate: Int = 0
    var kind: Int = 0
    var roomId = ""
    var forUserId = ""
    var describe = ""
    var label = ""
    var pictureArr: ArrayList<String>? = null
    var labelPosition: Int = 0

    /**
     * Copies every parameter into its same-named property; pictureArr keeps the caller's list
     * reference or null.
     */
    init {
        this.operate = operate
        this.kind = kind
        this.roomId = roomId
        this.forUserId = forUserId
        this.describe = describe
        this.label = label
        this.pictureArr = pictureArr
        this.labelPosition = labelPosition
    }
}
