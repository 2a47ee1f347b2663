/*
 * Callback that receives the JSON string after a JsonTask has processed it.
 */
package app.net.task

interface JsonListener {
    fun onSuccess(json: String)
}
