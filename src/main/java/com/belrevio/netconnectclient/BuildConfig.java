package com.belrevio.netconnectclient;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belrevio.netconnectclient";
  public static final String BUILD_TYPE = "release";
}
