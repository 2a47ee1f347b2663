package app.data.model

/**
 * @param isSave 保存状态
 * @param keyboardConfig 键鼠配置
 * @param key_type 对应类型
 */
class KeyboardSettingBean(var isSave: Boolean, var keyboardConfig: String, var key_type: Int)
