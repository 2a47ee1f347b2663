// Stand-in for the Douyin analytics SDK's event helpers (renamed analytics.EventUtils): the event filter.
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class EventUtils {
    public static class EventFilter {
        /** No block list is configured here, so no event name is blocked. */
        public static boolean isBlocked(String eventName) {
            return false;
        }

        /** Copies every key of from into to. */
        public static void copy(JSONObject from, JSONObject to) {
            Iterator<String> keys = from.keys();
            try {
                while (keys.hasNext()) {
                    String key = keys.next();
                    to.put(key, from.opt(key));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
