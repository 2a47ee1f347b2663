/*
 * Writes log records to Android logcat under the tag AppLog, choosing the Log method from the
 * record's OooO0oO() value. Construction at once sends one record carrying the instance's app id,
 * the current thread name and its debug setting.
 */
package app.analytics;

import android.util.Log;

import com.bytedance.applog.log.OooOO0O_2;
import com.bytedance.applog.log.OooOOO0_2;

public class ConsoleLogger implements OooOO0O_2 {
    public ConsoleLogger(AppLogInstance appLogInstance) {
        OooO00o(OooOOO0_2.OooO0O0()
                .OooO00o(appLogInstance.appId)
                .OooO0Oo(1)
                .OooO0oO(Thread.currentThread().getName())
                .OooO0o0("Console logger debug is:" + appLogInstance.debugEnabled)
                .OooO0O0());
    }

    @Override
    public void OooO00o(OooOOO0_2 logRecord) {
        switch (logRecord.OooO0oO()) {
            case 2:
                Log.i("AppLog", logRecord.OooOo());
                return;
            case 3:
                Log.w("AppLog", logRecord.OooOo(), logRecord.OooOOO0());
                return;
            // Values 4 and 5 both go to Log.e with the record's throwable; any value other than 2
            // to 5 goes to Log.d without one.
            case 4:
            case 5:
                Log.e("AppLog", logRecord.OooOo(), logRecord.OooOOO0());
                return;
            default:
                Log.d("AppLog", logRecord.OooOo());
                return;
        }
    }
}
