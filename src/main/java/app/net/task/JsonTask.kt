/*
 * Reads keyIsPress from the JSON and sleeps 10 ms when it is 0, then passes the unchanged string
 * to the listener.
 */
package app.net.task

import org.json.JSONObject

class JsonTask(
        private var json: String,
        private val listener: JsonListener
) : Task {
    override fun run() {
        // getInt throws when the key is missing or the JSON is invalid, and then the listener is
        // never called.
        if (JSONObject(json).getInt("keyIsPress") == 0) {
            Thread.sleep(10L)
        }
        listener.onSuccess(json)
    }
}
