/*
 * Holds an event name, its JSON properties and a mutable exposure config.
 */
package model2

import org.json.JSONObject

data class ViewExposureData(
    val eventName: String? = null,
    val properties: JSONObject? = null,
    var config: ViewExposureConfig? = null
)
