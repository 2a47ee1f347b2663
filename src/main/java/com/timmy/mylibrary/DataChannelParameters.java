/*
 * Data channel settings under this name; each value goes unchanged to SettingsCallback, which
 * PeerConnectionClient copies into DataChannel.Init.
 */
package com.timmy.mylibrary;

public class DataChannelParameters extends SettingsCallback {
    public DataChannelParameters(boolean ordered, int maxRetransmitTimeMs, int maxRetransmits,
                                 String protocol, boolean negotiated, int id) {
        super(ordered, maxRetransmitTimeMs, maxRetransmits, protocol, negotiated, id);
    }
}
