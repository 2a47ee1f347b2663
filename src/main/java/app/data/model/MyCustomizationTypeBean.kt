package app.data.model

/** 我的自定义类型
 * @param sourceType 来源类型
 * @param position 位置
 */
data class MyCustomizationTypeBean(var position:Int,var sourceType:Int)
