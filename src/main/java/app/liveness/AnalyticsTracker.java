/*
 * Wraps one shared OooO0O0_2 object behind a lazily created singleton; a static initializer
 * creates that object and gives it an app id and a collector address. Every instance method
 * forwards straight to that static object, so settings made through setProperty or setDebugEnabled
 * are shared by all callers in the process.
 */
package app.liveness;

import android.content.Context;

import java.util.Properties;

public class AnalyticsTracker {

    private static com.webank.simple.wbanalytics.OooO0O0_2 analytics;

    // 配置统计SDK
    static {
        analytics = new com.webank.simple.wbanalytics.OooO0O0_2();
        analytics.OooO00o("YOUR_APP_ID", "https://collector.example/mob-data-collect");
    }


    private static volatile AnalyticsTracker instance;

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        if (null == instance) {
            synchronized (AnalyticsTracker.class) {
                if (null == instance) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    // 上报自定义事件
    public void report(Context context, String eventId, String scope, Properties properties) {
        analytics.OooO0OO(context, eventId, scope, properties);
    }

    // 设置公共参数
    public void setProperty(String key, String value) {
        analytics.OooO0oO(key, value);
    }

    // 调试模式设置
    public void setDebugEnabled(boolean debugEnabled) {
        analytics.OooO0o(debugEnabled);
    }
    /**
     * Returns whatever OooO0O0 reports for the given context and callback; the value is not
     * interpreted here.
     */
    public boolean initialize(Context context, com.webank.simple.wbanalytics.OooO0OO_2 callback) {
        return analytics.OooO0O0(context, callback);
    }

}
