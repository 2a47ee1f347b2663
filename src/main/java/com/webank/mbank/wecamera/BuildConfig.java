package com.webank.mbank.wecamera;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.webank.mbank.wecamera";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 54;
  public static final String VERSION_NAME = "v1.0.46";
}
