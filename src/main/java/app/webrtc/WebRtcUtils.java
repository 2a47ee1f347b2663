/*
 * Converts WebRTC session descriptions and ICE candidates to and from JSON objects under fixed
 * keys, and builds random alphanumeric strings. The to-JSON methods write through putOrThrow, so a
 * JSON error becomes an unchecked exception. The from-JSON methods read with opt getters, so a
 * missing key gives an empty string or zero instead of an error.
 */
package app.webrtc;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * JSON forms of SDPs and ICE candidates as the room signalling carries them.
 */
public final class WebRtcUtils {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private WebRtcUtils() {
    }

    /** Put a key/value pair in a JSONObject, turning a JSONException into a RuntimeException. */
    public static void putOrThrow(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Picks each of the length characters on its own, from the 62 letters and digits in CHARS,
     * using the shared SecureRandom. A length of 0 gives an empty string.
     */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static JSONObject sessionDescriptionToJson(SessionDescription sdp) {
        JSONObject json = new JSONObject();
        putOrThrow(json, "type", sdp.type.canonicalForm());
        putOrThrow(json, "sdp", sdp.description);
        return json;
    }

    public static SessionDescription toSessionDescription(JSONObject json) {
        return new SessionDescription(SessionDescription.Type.fromCanonicalForm(json.optString("type")),
                json.optString("sdp"));
    }

    public static JSONObject toJson(IceCandidate candidate) {
        JSONObject json = new JSONObject();
        putOrThrow(json, "sdpMid", candidate.sdpMid);
        putOrThrow(json, "sdpMLineIndex", candidate.sdpMLineIndex);
        putOrThrow(json, "candidate", candidate.sdp);
        return json;
    }

    public static IceCandidate toIceCandidate(JSONObject json) {
        // optString turns a missing field into an empty string. optInt turns a missing or
        // non-numeric sdpMLineIndex into 0. Bad input therefore yields a candidate rather than a
        // JSONException.
        return new IceCandidate(json.optString("sdpMid"), json.optInt("sdpMLineIndex"), json.optString("candidate"));
    }
}
