/*
 * Holds the per-call state of one API invocation (a generated token, start time, session id,
 * caller activity info, app name and version) and uses it to complete a bizcontext JSON inside
 * outgoing parameter strings. The constructor gathers this state and, unless callType is empty,
 * records statistics through StatsRecorder and may prepare DynamicConfig. formatParams picks one
 * of three string layouts and hands off to a formatter that finds or appends the bizcontext JSON
 * and passes it through buildJson, which only adds absent keys. ContextRegistry keeps static maps
 * so a context can be handed to another component by an Intent UUID extra or by a string key, each
 * retrievable once.
 */
package app.welbetec;

import stats.StatsCollector;
import stats.StatsRecorder;

import config.DynamicConfig;

import util.LogUtils;
import util.ParamUtils;
import util.SdkUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BizContext {

    public static final String KEY_APP_NAME = "an";
    public static final String KEY_APP_VERSION = "av";

    public static final String KEY_APPKEY = "appkey";
    public static final String KEY_TY = "ty";
    public static final String KEY_SDK_VERSION = "sv";
    public static final String KEY_SDK_START_TIME = "sdk_start_time";
    public static final String KEY_EXT_INFO = "extInfo";
    public static final String KEY_AP_LINK_TOKEN = "ap_link_token";
    public static final String KEY_ACT_INFO = "act_info";

    public static final String QUOTE = "\"";
    public static final String QUOTED_BIZ_PREFIX = "bizcontext=\"";
    public static final String BIZ_PARAM_PREFIX = "bizcontext=";
    public static final String QUOTED_SEPARATOR = "\"&";
    public static final String PARAM_SEPARATOR = "&";
    public static final String EXTERNAL_INFO_PREFIX = "new_external_info==";
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String KEY_SETTING = "setting";

    public final String token;
    public final String callType;
    /**
     * Taken from elapsedRealtime, a clock counting from boot, whereas buildJson stamps
     * sdk_start_time with wall-clock currentTimeMillis, so the two values are not comparable.
     */
    public final long startTime;
    /**
     * May be null when SdkUtils finds none; every read in this class checks for null and writes
     * the text "null" instead.
     */
    public final ActivityInfo activityInfo;
    public final int sessionId;
    public final StatsCollector tracker;
    // 是否恢复
    public boolean resumed = false;
    // 是否挂起
    public boolean pending = false;
    // 是否取消
    public boolean cancelled = false;
    // 应用程序名字
    public String appName = "";
    // 应用程序版本
    public String appVersion = "";

    /**
     * Stays null if getApplicationContext is not reached in the constructor's try block.
     */
    public Context appContext = null;

    public BizContext(final Context context, final String action, String callType) {
        // An empty or null callType marks a closed loop: the tracker is told so, and none of the
        // stats events or the DynamicConfig preparation below run.
        boolean closedLoop = TextUtils.isEmpty(callType);
        this.tracker = new StatsCollector(context, closedLoop);
        // appName still holds its empty initializer here because the package lookup further down
        // has not run yet, so the token is built from the action, the time and a random UUID.
        this.token = generateToken(action, appName);
        this.startTime = SystemClock.elapsedRealtime();
        this.sessionId = SdkUtils.getSessionId();
        this.activityInfo = SdkUtils.getActivityInfo(context);
        this.callType = callType;
        if (!closedLoop) {
            StatsRecorder.recordEvent(this, "biz", "eptyp", callType + "|" + token);
            StatsRecorder.recordEvent(this, "biz", "actInfo", activityInfo != null ? activityInfo.name + "|" + activityInfo.launchMode : "null");
            StatsRecorder.recordEvent(this, "biz", "sys", SdkUtils.getSystemInfo(this));
            StatsRecorder.recordEvent(this, "biz", "sdkv", "9eef93b-clean");
        }
        // If the package lookup throws, the exception is only logged and appName and appVersion
        // keep their empty defaults, which buildJson then writes as they are.
        try {
            this.appContext = context.getApplicationContext();
            PackageInfo packageinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageinfo.versionName;
            appName = packageinfo.packageName;
        } catch (Exception exception) {
            LogUtils.printException(exception);
        }
        if (!closedLoop) {
            StatsRecorder.recordTag(this, "biz", "u" + SdkUtils.getSessionId());
            StatsRecorder.recordEvent(this, "biz", "PgApiInvoke", "" + SystemClock.elapsedRealtime());
            StatsRecorder.recordInvoke(context, this, action, token);
        }
        if (!closedLoop) {
            if (DynamicConfig.getInstance().isEnabled()) {
                DynamicConfig.getInstance().prepare(this, appContext, true, 2);
            }
        }
    }

    public static BizContext getCurrent(){
        return null;
    }

    public Context getAppContext() {
        return appContext;
    }


    /**
     * Null or empty input comes back unchanged; otherwise the external-info prefix is checked
     * first, then the presence of the quote-ampersand separator decides between the quoted and
     * plain layouts.
     */
    public String formatParams(String params) {
        if (TextUtils.isEmpty(params)) {
            return params;
        }
        if (params.startsWith(EXTERNAL_INFO_PREFIX)) {
            return formatExternalInfo(params);
        }
        return isUnquoted(params) ? formatPlainParams(params) : formatQuotedParams(params);
    }

    private boolean isUnquoted(String params) {
        return !params.contains(QUOTED_SEPARATOR);
    }

    private String formatPlainParams(String params) {
        try {
            // Example: for a=1&b=2 no segment starts with bizcontext=, so the result is
            // a=1&b=2&bizcontext={...} with a freshly built object; for a=1&bizcontext={"x":1}&b=2
            // the segment is replaced in place by JSON that keeps x and adds the missing keys.
            String bizSegment = findSegment(params, PARAM_SEPARATOR, BIZ_PARAM_PREFIX);
            if (TextUtils.isEmpty(bizSegment)) {
                String bizJson = wrapJson(BIZ_PARAM_PREFIX, "");
                return params + PARAM_SEPARATOR + bizJson;
            }
            int startIdx = params.indexOf(bizSegment);
            String prefix = params.substring(0, startIdx);
            String suffix = params.substring(startIdx + bizSegment.length());
            return prefix + rewriteBizContext(bizSegment, BIZ_PARAM_PREFIX, "") + suffix;
        } catch (Throwable e) {
            StatsRecorder.recordError(this, "biz", "fmt1", e, params);
        }
        return params;
    }

    private String formatQuotedParams(String params) {
        try {
            // Splitting on the quote-ampersand separator removes the closing quote from every
            // segment except the last one.
            String quotedBizSegment = findSegment(params, QUOTED_SEPARATOR, QUOTED_BIZ_PREFIX);
            if (TextUtils.isEmpty(quotedBizSegment)) {
                String bizJson = wrapJson(QUOTED_BIZ_PREFIX, QUOTE);
                return params + PARAM_SEPARATOR + bizJson;
            }
            // The quote is restored before indexOf so the located span includes it and the rewrite
            // strips it as the suffix: from a="1"&bizcontext="{}"&c="3" the segment bizcontext="{}
            // becomes bizcontext="{}".
            if (!quotedBizSegment.endsWith(QUOTE)) {
                quotedBizSegment = quotedBizSegment + QUOTE;
            }
            int startIdx2 = params.indexOf(quotedBizSegment);
            String prefix2 = params.substring(0, startIdx2);
            String suffix2 = params.substring(startIdx2 + quotedBizSegment.length());
            return prefix2 + rewriteBizContext(quotedBizSegment, QUOTED_BIZ_PREFIX, QUOTE) + suffix2;
        } catch (Throwable e) {
            StatsRecorder.recordError(this, "biz", "fmt2", e, params);
        }
        return params;
    }

    private String wrapJson(String bizPrefix, String suffix) {
        JSONObject jsonObj = new JSONObject();
        return bizPrefix + buildJson(jsonObj) + suffix;
    }

    /**
     * Strips prefix and suffix to reach the JSON text; if that text is itself wrapped in quotes,
     * as when the plain layout meets bizcontext="{...}", the quotes are removed for parsing and
     * put back around the rebuilt JSON. A JSONException propagates to the calling formatter.
     */
    private String rewriteBizContext(String bizStr, String prefix, String suffix) throws JSONException {
        String content = bizStr.substring(prefix.length());
        String json = content.substring(0, content.length() - suffix.length());
        JSONObject jsonObj;
        boolean reattachQuotes = false;
        if (json.length() >= 2 && json.startsWith(QUOTE) && json.endsWith(QUOTE)) {
            jsonObj = new JSONObject(json.substring(1, json.length() - 1));
            reattachQuotes = true;
        } else {
            jsonObj = new JSONObject(json);
        }
        json = buildJson(jsonObj);

        return prefix + (reattachQuotes ? QUOTE + json + QUOTE : json) + suffix;
    }

    /**
     * Returns the first non-empty segment starting with prefix, or null when none does.
     */
    private String findSegment(String s, String separator, String prefix) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        String[] segments = s.split(separator);
        for (int i = 0; i < segments.length; i++) {
            if (!TextUtils.isEmpty(segments[i]) && segments[i].startsWith(prefix)) {
                return segments[i];
            }
        }
        return null;
    }

    private String formatExternalInfo(String params) {
        try {
            // optString yields an empty string when bizcontext is missing, and parsing that
            // throws, so such input is returned unchanged; failures here are not recorded, unlike
            // in the other two layouts.
            String jsonStr = params.substring(EXTERNAL_INFO_PREFIX.length());
            JSONObject jsonObj = new JSONObject(jsonStr);
            String bid = jsonObj.optString("bizcontext");
            jsonObj.put("bizcontext", normalizeJson(bid));
            return EXTERNAL_INFO_PREFIX + jsonObj.toString();
        } catch (Throwable e) {
            // 忽略异常
        }
        return params;
    }

    private String normalizeJson(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return buildJson(jsonObj);
    }

    /**
     * Fills only the keys the object lacks, so values the caller already supplied are kept, and it
     * modifies the passed object itself. On an exception partway through, the error is recorded
     * and whatever the object holds by then is returned; a null object ends in the catch and
     * yields {}.
     */
    public String buildJson(JSONObject jsonObj) {
        try {
            if (!jsonObj.has(KEY_APPKEY)) {
                jsonObj.put(KEY_APPKEY, "YOUR_APP_KEY");
            }
            if (!jsonObj.has(KEY_TY)) {
                jsonObj.put(KEY_TY, "and_lite");
            }
            if (!jsonObj.has(KEY_SDK_VERSION)) {
                jsonObj.put(KEY_SDK_VERSION, "h.a.3.8.17");
            }
            if (!jsonObj.has(KEY_APP_NAME)) {
                jsonObj.put(KEY_APP_NAME, appName);
            }
            if (!jsonObj.has(KEY_APP_VERSION)) {
                jsonObj.put(KEY_APP_VERSION, appVersion);
            }
            if (!jsonObj.has(KEY_SDK_START_TIME)) {
                jsonObj.put(KEY_SDK_START_TIME, System.currentTimeMillis());
            }
            if (!jsonObj.has(KEY_EXT_INFO)) {
                // The nested object carries this context's token under ap_link_token.
                jsonObj.put(KEY_EXT_INFO, buildLinkTokenObject());
            }
            if (!jsonObj.has(KEY_ACT_INFO)) {
                jsonObj.put(KEY_ACT_INFO, activityInfo != null ? activityInfo.name + "|" + activityInfo.launchMode : "null");
            }
            return jsonObj.toString();
        } catch (Throwable e) {
            StatsRecorder.recordError(this, "biz", "fmt3", e, String.valueOf(jsonObj));
            LogUtils.printException(e);
        }
        return jsonObj != null ? jsonObj.toString() : "{}";
    }

    private JSONObject buildLinkTokenObject() {
        JSONObject extObj = new JSONObject();
        try {
            extObj.put(KEY_AP_LINK_TOKEN, token);
        } catch (Throwable e) {
            // 忽略异常
        }
        return extObj;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }


    /**
     * Returns an empty map for a null context; otherwise fixed SDK fields plus the context's name,
     * token, call type and start time are put in, then ParamUtils.appendExtraParams adds to the
     * same map.
     */
    public static HashMap<String,String> toParamMap(BizContext bizContext){
        HashMap<String, String> paramMap = new HashMap<String,String> ();
        if(bizContext != null) {
            paramMap.put("sdk_ver", "15.8.17");
            paramMap.put("app_name", bizContext.appName);
            paramMap.put("token", bizContext.token);
            paramMap.put("call_type", bizContext.callType);
            paramMap.put("ts_api_invoke", String.valueOf(bizContext.startTime));
            ParamUtils.appendExtraParams(bizContext, paramMap);
        }
        return paramMap;
    }

    /**
     * 生成 token
     *
     * @param optype  action 字符串
     * @param appName 应用名称
     * @return 格式化 token 字符串
     */
    public static String generateToken(String optype, String appName) {
        // Returned unchanged when anything in the try block throws.
        String result = "-";
        try {
            // 生成 localToken
            String localToken = String.format(Locale.getDefault(),
                    "%s%s%d%s",
                    optype == null ? "" : optype,
                    appName == null ? "" : appName,
                    System.currentTimeMillis(),
                    UUID.randomUUID().toString());

            // 调用 encode 函数
            String encoded = SdkUtils.encode(localToken);
            // Result shape: EP1, the encoded local token, an underscore, then the current time in
            // milliseconds, i.e. EP1<encoded>_<millis>.
            result = String.format("EP%s%s_%s", "1", encoded, System.currentTimeMillis());
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Static lookup tables that pass a BizContext between components; each take method removes the
     * entry, so a registration can be retrieved once and a second take returns null.
     */
    public static final class ContextRegistry {
        public static final String EXTRA_KEY = "i_uuid_b_c";

        public static final HashMap<UUID, BizContext> contextsByUuid = new HashMap<>();

        public static final HashMap<String, BizContext> contextsByKey = new HashMap<>();

        public static BizContext takeFromIntent(Intent intent) {
            if (intent == null) {
                return null;
            }
            // Only a UUID extra is accepted; a missing extra or one of another type gives null and
            // leaves the map untouched.
            Serializable serializable = intent.getSerializableExtra(EXTRA_KEY);
            if (serializable instanceof UUID) {
                UUID uuid = (UUID) serializable;
                return contextsByUuid.remove(uuid);
            }
            return null;
        }

        public static BizContext takeByKey(String key) {
            if (!TextUtils.isEmpty(key)) {
                return contextsByKey.remove(key);
            }
            return null;
        }

        public static void putInIntent(BizContext bizContext, Intent intent) {
            if (bizContext != null && intent != null) {
                // A fresh UUID per call means the same context can be registered under several
                // intents, each entry kept until taken.
                UUID uuid = UUID.randomUUID();
                contextsByUuid.put(uuid, bizContext);
                intent.putExtra(EXTRA_KEY, uuid);
            }
        }

        public static void putByKey(BizContext bizContext, String key) {
            if (bizContext != null && !TextUtils.isEmpty(key)) {
                // A later put with the same key replaces the earlier context.
                contextsByKey.put(key, bizContext);
            }
        }
    }

}
