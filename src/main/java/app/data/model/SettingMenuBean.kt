package app.data.model

/**
 * @param title 标题
 * @param type 类型
 */
data class SettingMenuBean(private val title: String, val type: Int) {
    /**
     * Title is private but still counts in equals, hashCode and copy.
     */
    fun readTitle():String = title
}
