/*
 * Posts a game speed measurement log, passing the caller's type and data map through unchanged.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

suspend fun sendGameSpeedMeasurementLog(type: Int, data: HashMap<String, Any?>) {
    HttpRequestManger.getInstance().postLog(
        "game_speed_measurement_log",
        type,
        data
    )
}
