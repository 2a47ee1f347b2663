/*
 * Holds a title, icon number and type; readTitle and readIcon return the private title and icon.
 */
package app.data.model

data class RechargeTypesBean(private val title: String, private val icon: Int, val type: Int){
    fun readIcon():Int = icon

    fun readTitle() = title
}
