/*
 * DEBUG is set to false in a static block rather than inline, so it is not a compile-time
 * constant.
 */
package app.debug;

public final class DebugConfig {

    static {
        DEBUG = false;
    }

    public static final boolean DEBUG;
}
