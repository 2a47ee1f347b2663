package app.core;

/**
 * Application-wide configuration constants derived from the build system.
 */
public final class AppConfig {
    /** Whether the app was built in debug mode. */
    public static final boolean DEBUG_MODE = false;

    /** The current application package identifier. */
    public static final String APPLICATION_ID = "com.bytedance.mpaas";

    /** The legacy application package — identical to {@link #APPLICATION_ID}. */
    @Deprecated
    public static final String LEGACY_APPLICATION_ID = "com.bytedance.mpaas";

    /** The build type used for the current variant. */
    public static final String BUILD_TYPE = "release";

    /** A numeric version code for the build. */
    public static final int VERSION_CODE = 1;

    /** The product flavor selected for the build. */
    public static final String FLAVOR = "";

    /** The human-readable version string. */
    public static final String VERSION_NAME = "1.0";
}
