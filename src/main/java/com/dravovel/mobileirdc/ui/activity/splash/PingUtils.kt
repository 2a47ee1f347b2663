package com.dravovel.mobileirdc.ui.activity.splash

import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress

/**
 * Pings the data centres of a dispatch list (check_dc_list's body) and builds the nice_dc_list
 * message that answers it, in the shape DisPatchCenterManage sends for a known room.
 */
object PingUtils {

    private const val TIMEOUT_MS = 1000

    /** Returns whether every data centre timed out, and the nice_dc_list message of those that answered. */
    fun ping(dispatchList: JSONObject): Pair<Boolean, String> {
        val dcList = dispatchList.getJSONArray("dc_list")
        val nice = JSONArray()
        for (i in 0 until dcList.length()) {
            val dc = dcList.getJSONObject(i)
            val start = System.nanoTime()
            val reachable = runCatching {
                InetAddress.getByName(dc.optString("ip")).isReachable(TIMEOUT_MS)
            }.getOrDefault(false)
            if (reachable) {
                val ms = (System.nanoTime() - start) / 1_000_000
                nice.put(JSONObject().put("id", dc.opt("id")).put("ping", ms))
            }
        }
        val message = JSONObject()
            .put("cmd", "nice_dc_list")
            .put("cmd_id", 9999)
            .put("body", JSONObject().put("dc_list", nice))
        return Pair(nice.length() == 0, message.toString())
    }
}
