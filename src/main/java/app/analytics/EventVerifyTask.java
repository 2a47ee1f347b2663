/*
 * Re-runs a check of one event key through engine.OooOO0o, counting consecutive failures. Once
 * they exceed three, it calls engine.o000Oo0 with false and the key.
 */
package app.analytics;

import com.bytedance.bdtracker.OooO0OO_2;

public class EventVerifyTask extends VerifyTask {
    public final String eventKey;
    public int failCount = 0;
    public EventVerifyTask(OooO0OO_2 tracker, String eventKey) {
        super(tracker);
        this.eventKey = eventKey;
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }

    @Override public boolean isRepeatable() {
        return true;
    }

    @Override public long[] getRetryIntervals() {
        return new long[] { 1000L };
    }

    @Override public long getIntervalMillis() {
        return 1000L;
    }

    @Override
    public boolean execute() {
        // A passing check resets the count to zero. For example, four failing runs in a row bring
        // it to 4, which triggers the call below.
        this.failCount = !engine.OooOO0O.OooOO0o(null, this.eventKey) ? this.failCount + 1 : 0;
        if (this.failCount > 3) {
            engine.o000Oo0(false, this.eventKey);
        }
        return true;
    }
}
