/*
 * Holds a user's account credentials and profile fields, converts them to and from a flat JSON
 * string through toString and the String constructor, and derives a numeric voice ID from an
 * account name.
 */
package com.dravovel.mobileirdc.data.model.bean.room;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.netease.yunxin.nertc.nertcvoiceroom.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AccountInfo implements Serializable {
    public final String account;
    public final String nick;
    public final String token;
    public final String avatar;//user avatar

    /**
     * This is the only non-final field, so it can change after construction; the JSON constructor
     * leaves it at 0 when parsing yields no object.
     */
    public long availableAt;

    public AccountInfo(String account, String nick, String token, String avatar, long availableAt) {
        this.account = account;
        this.nick = nick;
        this.token = token;
        this.avatar = avatar;
        this.availableAt = availableAt;
    }

    /**
     * Parses the text after the first "im_cp" marker as a long. For "x_im_cp42", indexOf gives 2,
     * plus the marker length 5 gives 7, so the substring is "42" and the result is 42. Empty
     * input, a missing marker or a non-numeric tail all give -1.
     */
    public static long accountToVoiceUid(String account) {
        if (!TextUtils.isEmpty(account) && account.contains("im_cp")) {
            try {
                return Long.parseLong(account.substring(account.indexOf("im_cp") + 5));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return -1;
        } else {
            return -1;
        }
    }

    @Override
    public String toString() {
        JSONObject result = new JSONObject();
        try {
            result.put("account", account);
            result.put("nick", nick);
            result.put("token", token);
            result.put("avatar", avatar);
            result.put("availableAt", availableAt);
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns null when building the JSON throws, so callers of toString can receive null.
        return null;
    }

    public AccountInfo(String jsonStr) {
        JSONObject json = JsonUtil.parse(jsonStr);
        if (json == null) {
            this.account = null;
            this.nick = null;
            this.token = null;
            this.avatar = null;
            return;
        }
        // optString gives an empty string rather than null for a missing key, and optLong gives 0.
        this.account = json.optString("account");
        this.nick = json.optString("nick");
        this.token = json.optString("token");
        this.avatar = json.optString("avatar");
        this.availableAt = json.optLong("availableAt");
    }
}
