// Stand-in for the WebRTC fork's MediaConstraints (org.twebrtc): key/value options of an offer or answer.
package org.twebrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    /**
     * Lacks WebRTC's equals and hashCode, so two pairs with equal key and value compare unequal
     * here.
     */
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return key + ": " + value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();
}
