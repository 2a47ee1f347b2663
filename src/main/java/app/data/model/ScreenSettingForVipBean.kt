package app.data.model

/**
 * @param title 标题
 * @param type 类型
 * @param level 需要的VIP等级
 */
data class ScreenSettingForVipBean(private val title: String, val type: Int,private val level: Int){
    /**
     * Exposes the required VIP level; it cannot be changed after construction.
     */
    fun readLevel():Int = level

    fun readTitle():String = title
}
