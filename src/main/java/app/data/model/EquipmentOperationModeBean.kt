package app.data.model

/**
 * @param iconId 图标ID
 * @param titleInfo 标题详情
 */
data class EquipmentOperationModeBean(private val iconId: Int, private val titleInfo: String) {

    /**
     * Both fields are private and fixed after construction; read them here.
     */
    fun readIconId() = iconId

    fun readTitleInfo() = titleInfo
}
