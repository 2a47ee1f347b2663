package com.dravovel.mobileirdc.data.model.entity

/**
 * Equality compares title, img and id together.
 */
data class MobileirdcControlDialogItemEntity(
    var title:String ,
    var img:Int,
    var id : Int // 对应的是哪个选项
)
