/*
 * Compile-time build constants: package name, release build type, an empty flavor, a version code
 * and name, and debugging switched off.
 */
package app.buildinfo;

public final class BuildInfo {
    public static final String PACKAGE_NAME = "com.webank.wbcloudfacelivesdk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 10;
    public static final String VERSION_NAME = "v4.3.2.0";
    public static final boolean DEBUG = false;
}
