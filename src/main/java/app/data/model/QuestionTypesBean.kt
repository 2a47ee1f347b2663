package app.data.model

/**
 * @param typeInfo 类型详情
 * @param typeId 类型id
 */
data class QuestionTypesBean(private val typeId: Int, private val typeInfo: String){
    /**
     * Both fields are private, yet equality still compares typeId and typeInfo.
     */
    fun readTypeInfo():String = typeInfo

    fun readTypeId():Int = typeId
}
