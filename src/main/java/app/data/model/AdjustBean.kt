package app.data.model

/**
 * @param type 类型
 * @param process 进度
 */
data class AdjustBean(val type: Int, private val process: Int){
    /**
     * Process is private, read-only here; it still counts in equality.
     */
    fun readProcess():Int = process
}
