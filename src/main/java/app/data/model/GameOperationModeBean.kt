package app.data.model

/**
 * @param imageId 图片ID
 * @param title 标题
 * @param isShowSetting 是否显示设置
 */
data class GameOperationModeBean(var imageId: Int, var title: String, var isShowSetting: Boolean) {
    fun readImageId(): Int = imageId

    fun readTitle(): String = title

    fun readShowSetting(): Boolean = isShowSetting
}
