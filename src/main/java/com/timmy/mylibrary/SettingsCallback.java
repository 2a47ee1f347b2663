/*
 * Immutable holder of data channel options: the constructor copies each parameter into the public
 * final field of the same name and checks nothing, so value ranges and the unset marker are left
 * to the code that reads them.
 */
package com.timmy.mylibrary;

/**
 * Data channel settings carried in VideoSettings.callback; -1 in a numeric field means unset.
 */
public class SettingsCallback {
    public final boolean ordered;
    public final int maxRetransmitTimeMs;
    public final int maxRetransmits;
    public final String protocol;
    public final boolean negotiated;
    public final int id;

    public SettingsCallback(boolean ordered, int maxRetransmitTimeMs, int maxRetransmits,
                            String protocol, boolean negotiated, int id) {
        this.ordered = ordered;
        this.maxRetransmitTimeMs = maxRetransmitTimeMs;
        this.maxRetransmits = maxRetransmits;
        this.protocol = protocol;
        this.negotiated = negotiated;
        this.id = id;
    }
}
