package app.data.model

/**
 * @param title 标题
 * @param type 类型
 */
data class ScreenSettingBean(private val title: String, val type: Int) {
    /**
     * Read-only access to the title; only type is a public property.
     */
    fun readTitle() = title
}
