// Stand-in for the Once library under its obfuscated name (library not served): OooO00o/OooO0oO ask, OooOOOO marks.
package jonathanfinerty.once;

import java.util.concurrent.TimeUnit;

public final class OooO0o_2 {
    private OooO0o_2() {
    }

    public static boolean OooO00o(int scope, String tag) {
        return Once.beenDone(scope, tag);
    }

    public static boolean OooO0oO(TimeUnit timeUnit, long amount, String tag) {
        return Once.beenDone(timeUnit, amount, tag);
    }

    public static void OooOOOO(String tag) {
        Once.markDone(tag);
    }
}
