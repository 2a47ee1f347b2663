// Stand-in for the NetEase voice-room kit's JsonUtil: parses a JSON object, or null when the text is not one.
package com.netease.yunxin.nertc.nertcvoiceroom.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    public static JSONObject parse(String json) {
        if (json == null) return null;
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
