/*
 * Bundles media, network and diagnostic options with a SettingsCallback. Every field is public
 * final, so no field can be reassigned after construction. One constructor sets all twenty-two
 * fields explicitly. The other takes only codec, port, host, loopback and callback, and sets every
 * other boolean to false and every number to 0.
 */
package com.timmy.mylibrary;

public class VideoSettings {
    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final boolean dataEnabled;
    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitrate;
    public final String codecName;
    public final boolean hwAcceleration;
    public final boolean debugMode;
    public final int port;
    public final String host;
    public final boolean tlsEnabled;
    public final boolean retryOnFail;
    public final boolean loopback;
    public final boolean secure;
    public final boolean compressed;
    public final boolean logging;
    public final boolean verbose;
    public final boolean autoReconnect;
    public final boolean multiPath;
    /**
     * Stored by reference as given; neither constructor checks it, so it may be null.
     */
    public final SettingsCallback callback;

    /**
     * Parameter order differs from field order here: debugMode comes before hwAcceleration.
     * Because both are booleans, swapping them at a call site still compiles.
     */
    public VideoSettings(boolean audioEnabled, boolean videoEnabled, boolean dataEnabled, int width,
                         int height, int frameRate, int bitrate,
                         String codecName, boolean debugMode, boolean hwAcceleration, int port, String host, boolean tlsEnabled,
                         boolean retryOnFail, boolean loopback, boolean secure, boolean compressed, boolean logging, boolean verbose, boolean autoReconnect, boolean multiPath, SettingsCallback callback) {
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.dataEnabled = dataEnabled;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        // The two strings are stored without checks, so null or empty values pass through
        // unchanged.
        this.codecName = codecName;
        this.hwAcceleration = hwAcceleration;
        this.debugMode = debugMode;
        this.port = port;
        this.host = host;
        this.tlsEnabled =tlsEnabled;
        this.retryOnFail = retryOnFail;
        this.loopback = loopback;
        this.secure = secure;
        this.compressed = compressed;
        this.logging = logging;
        this.verbose = verbose;
        this.autoReconnect =autoReconnect;
        this.multiPath = multiPath;
        this.callback = callback;
    }

    /**
     * For example, new VideoSettings(codec, 443, host, true, cb) gives loopback true and port 443,
     * with audio, video, data and all other flags false and width, height, frameRate and bitrate
     * set to 0.
     */
    public VideoSettings(String codec,int port,String host,boolean loopback, SettingsCallback callback) {
        this.audioEnabled = false;
        this.videoEnabled = false;
        this.dataEnabled = false;
        this.width = 0;
        this.height =0;
        this.frameRate = 0;
        this.bitrate =0;
        this.codecName = codec;
        this.hwAcceleration = false;
        this.debugMode = false;
        this.port = port;
        this.host = host;
        this.tlsEnabled = false;
        this.retryOnFail = false;
        this.loopback = loopback;
        this.secure = false;
        this.compressed = false;
        this.logging = false;
        this.verbose = false;
        this.autoReconnect = false;
        this.multiPath = false;
        this.callback = callback;
    }
}
