package com.dravovel.mobileirdc;

/** Build constants that the Android build would generate; only the fields the code reads. */
public final class BuildConfig {
    public static final String CLIENT_CODE_PRD = "prd";
    public static final String CLIENT_CODE_TEST = "test";
}
