package com.dravovel.mobileirdc.data.model.entity

/**
 * 排队滚屏数据类
 */
data class QueueScrollData(
    var avatarPath: String,
    var userName: String,
    var queueType: String
)
