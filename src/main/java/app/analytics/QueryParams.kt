package app.analytics

import org.json.JSONObject

/** The query parameters that a request to the log host carries in its URL. */
class QueryParams(private val params: JSONObject = JSONObject()) {
    fun params(): JSONObject = params
}
