// Stand-in for the Douyin analytics SDK's entry point (renamed analytics.Analytics): events go nowhere; no server assigns a device id, so id observers are not called.
package analytics;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class Analytics {
    private static final CopyOnWriteArrayList<IdObserver> OBSERVERS = new CopyOnWriteArrayList<>();

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, AnalyticsConfig config) {
    }

    public static void addIdObserver(IdObserver observer) {
        OBSERVERS.add(observer);
    }

    public static void removeIdObserver(IdObserver observer) {
        OBSERVERS.remove(observer);
    }
}
