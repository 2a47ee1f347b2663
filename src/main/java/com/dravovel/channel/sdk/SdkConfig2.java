/*
 * Holds compile-time constants for the application id, a debug flag, a duration tag, the build
 * type and an H5 platform name, with no methods.
 */
package com.dravovel.channel.sdk;

public final class SdkConfig2 {
    public static final String applicationId = "com.dravovel.channel.sdk";
    public static final boolean debugMode = false;
    public static final String durationTag = "bukayunpcduration";
    public static final String buildType = "release";
    public static final String h5Platform = "h5Android";
}
