/*
 * Creates the PlatformBridge for ChannelManager, and that bridge is always a new ApiCallback.
 */
package com.dravovel.channel.sdk;

public class ApiCallbackFactory {
    public PlatformBridge createCallback() {
        return new ApiCallback();
    }
}
