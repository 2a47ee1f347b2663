// Stand-in for the Once library (library not served): remembers when tagged actions were done in this app session.
package jonathanfinerty.once;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class Once {
    public static final int THIS_APP_INSTALL = 0;
    public static final int THIS_APP_VERSION = 1;
    public static final int THIS_APP_SESSION = 2;

    private static final Map<String, List<Long>> DONE = new HashMap<>();

    private Once() {
    }

    /** Whether the tag was marked done; every scope is kept for this process, that is the session. */
    public static synchronized boolean beenDone(int scope, String tag) {
        List<Long> times = DONE.get(tag);
        return times != null && !times.isEmpty();
    }

    /** Whether the tag was marked done within the last amount of the unit. */
    public static synchronized boolean beenDone(TimeUnit timeUnit, long amount, String tag) {
        List<Long> times = DONE.get(tag);
        if (times == null) {
            return false;
        }
        long since = System.currentTimeMillis() - timeUnit.toMillis(amount);
        for (long time : times) {
            if (time > since) {
                return true;
            }
        }
        return false;
    }

    public static synchronized void markDone(String tag) {
        List<Long> times = DONE.get(tag);
        if (times == null) {
            times = new ArrayList<>();
            DONE.put(tag, times);
        }
        times.add(System.currentTimeMillis());
    }
}
