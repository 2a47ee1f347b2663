/*
 * Compile-time build constants; the legacy package constant aliases the current one, so both
 * always hold the same string.
 */
package app.config;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.gyf.immersionbar.ktx";
  @Deprecated
  public static final String LEGACY_LIBRARY_PACKAGE = LIBRARY_PACKAGE;
  public static final String BUILD_TYPE = "release";
  public static final int UNSET_VALUE = -1;
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "";
}
