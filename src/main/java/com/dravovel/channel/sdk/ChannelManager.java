/*
 * Keeps one process-wide channel state: the app context, the current channel name, the user id and
 * the PlatformBridge handler that channel calls go through. setContext must run before setChannel,
 * because setChannel stores nothing while the context is null. A changed channel name may start
 * the Analytics SDK, and it always replaces the handler with a new one from ApiCallbackFactory.
 * The lifecycle, pay, register and user-id methods pass their calls to that handler when one
 * exists. reportPay and onRegister also post a JSON record through reportLog. The is* predicates
 * compare the stored name against ChannelNames arrays or fixed literals.
 */
package com.dravovel.channel.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.io.IOException;

import analytics.Analytics;
import analytics.AnalyticsConfig;
import analytics.IdObserver;

import channelreader.ChannelReader;

import storage.KeyValueStore;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelManager {

    public static final String kuaishouWangzhiUrl = "https://h5.vendor.example/h5Android/index.html#/kuaishou_wangzhi_1";
    public static final String douyinYichuanUrl = "https://h5.vendor.example/h5Android/index.html#/douyin_yichuan_1";
    private static final String baseUrl = "https://h5.vendor.example/";
    public static final String firstVipCenterUrl = baseUrl + "h5Android/index.html#/firstVipCenter";
    public static final String firstKuaishouUrl = baseUrl + "h5Android/index.html#/first_kuaishou";
    public static final String firstBaiduUrl = baseUrl + "h5Android/index.html#/first_baidu";
    public static final String firstBlibliUrl = baseUrl + "h5Android/index.html#/first_blibli";
    public static final String firstDouyinYichuanUrl = baseUrl + "h5Android/index.html#/first_douyin_yichuan_1";
    public static final String firstDouyinYichuanPageUrl = baseUrl + "h5Android/index.html#/first_douyin_yichuan_1";
    public static final String greenHandPackUrl = baseUrl + "h5Android/index.html#/greenHandPack";

    /**
     * Created eagerly, and the constructor is private, so getInstance always returns this one
     * object.
     */
    private static final ChannelManager instance = new ChannelManager();

    /**
     * Needed by setChannel and initDouyinSdk. reset does not clear it, so it is set once and
     * reused.
     */
    private Context context;

    /**
     * Starts empty and reset empties it again. Every predicate tests this value, so all of them
     * return false until setChannel stores a name that matches.
     */
    private String channelName = "";

    /**
     * Null until setChannel runs with a context, and null again after reset. Each forwarding
     * method checks for null first, so calls made before setup are dropped without an error.
     */
    @Nullable
    private PlatformBridge handler;
    /**
     * Set only in setChannel, for a name with the prefix that is missing from
     * douyinChannelNamesList. reset never clears it, so once it is set it stays true for the rest
     * of the process.
     */
    private boolean douyinSdkStarted = false;
    /**
     * Filled by setUserId or, later and asynchronously, by the Analytics id observer. Its value
     * when setChannel runs is what the new handler is given.
     */
    private String userId = "";

    private ChannelManager() {
    }

    /**
     * 获取渠道单例
     */
    public static ChannelManager getInstance() {
        return instance;
    }

    /**
     * Reads channelName and context, so it has to run after setChannel has assigned the new name,
     * as the order of steps in setChannel ensures.
     */
    private void initDouyinSdk() {
        Log.i("channelSdk", "initDouyinSdk");
        AnalyticsConfig toponInitConfig = new AnalyticsConfig("YOUR_APP_ID", channelName);
        toponInitConfig.setUriConfig(0);
        toponInitConfig.setLogEnable(false);
        toponInitConfig.setAutoStart(true);
        toponInitConfig.setAutoTrackEnabled(true);
        toponInitConfig.setH5CollectEnable(true);
        toponInitConfig.setImeiEnable(false);
        toponInitConfig.setOaidEnabled(true);
        toponInitConfig.setAndroidIdEnabled(true);

        toponInitConfig.setMacEnable(false);
        toponInitConfig.setPlayEnable(true);
        Analytics.setEncryptAndCompress(true);
        Analytics.init(context, toponInitConfig);

        // Stores the id once it is delivered, then stops listening
        Analytics.addIdObserver(new IdObserver() {
            @Override
            public void onIdLoaded(IdObserver.Result result) {
                // Writes only the field. The current handler is not told, so it gets this id only
                // through a later setUserId or on the next setChannel.
                ChannelManager.getInstance().userId = result.id;

                Analytics.removeIdObserver(this);
            }
        });
    }

    /**
     * Wraps logInfo with a topic, the act name, the local time in seconds and the current channel,
     * then posts it without blocking. A JSONException is only printed, so a record missing some
     * fields is still sent.
     */
    private void reportLog(String act, JSONObject logInfo) {
        JSONObject log = new JSONObject();
        try {
            log.put("topic", "cloudpc_android");
            log.put("act", act);
            // Integer division by 1000 drops the milliseconds, for example 12,345 ms becomes 12.
            long timeStamp = System.currentTimeMillis() / 1000L;
            log.put("local_time", timeStamp);
            log.put("logInfo", logInfo);

            log.put("channel", getInstance().channelName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), log.toString());
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url("https://log.sdn.vendor.example/v1/invoke").post(body).build();
        // Both callbacks are empty, so a failure or a response is ignored and no caller ever
        // learns the result.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            }
        });
    }

    /**
     * 是否是快手网址，，特殊处理的
     */
    public boolean isKuaishouWangzhi() {
        return "kuaishou_wangzhi_1".equals(channelName);
    }

    /**
     * Passes res on only when the handler is an ApiCallback. The factory always creates one, so in
     * practice this happens whenever a handler is present.
     */
    public void notifyApiCallback(String res) {
        if (handler != null) {
            if (handler instanceof ApiCallback) {
                ((ApiCallback) handler).activate(res);
            }

        }
    }

    /**
     * 是否是哔哩哔哩的特殊鉴定[哔哩哔哩的独特分辨]
     **/
    public boolean isSpecialChannel() {
        SpecialChannel special = SpecialChannel.INSTANCE;
        return special.isBilibiliSpecial(channelName);
    }

    /**
     * 是否是传统的主流渠道[主流渠道的独特分辨]
     **/
    public boolean isInSpecialList() {
        // Exact, case-sensitive match. An empty array gives false.
        String[] currentChannelName = ChannelNames.mainstreamChannelNames;
        for (String channel : currentChannelName) {
            if (channel.equals(channelName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是抖音
     **/
    public boolean isDouyinOrFallback() {
        boolean isDouyin = false;
        String[] currentChannelName = ChannelNames.douyinChannelNamesList;
        for (String channel : currentChannelName) {
            if (channel.equals(channelName)) {
                isDouyin = true;
                break;
            }
        }
        // The fallback makes the result true for any channel once the SDK flag has been set. For
        // example, after setChannel with a listed-prefix name that is not in the list, a later
        // setChannel("baidu_7") still returns true here.
        if (!isDouyin) {
            isDouyin = getInstance().douyinSdkStarted;
        }
        return isDouyin;
    }

    /**
     * 是否是百度的渠道[百度的独特分辨]
     **/
    public boolean isInSecondList() {
        String[] currentChannelName = ChannelNames.baiduChannelNames;

        for (int i = 0; i < currentChannelName.length; i++) {
            if (currentChannelName[i].equals(channelName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isDouyinYihuo() {
        return "douyin_yihuo".equals(channelName);
    }

    /**
     * 是否是快手的渠道[快手的独特分辨]
     **/
    public boolean isInThirdList() {
        boolean isKuaishou = false;
        String[] currentChannelName = ChannelNames.kuaishouChannelNamesList;

        for (int i = 0; i < currentChannelName.length; i++) {
            if (currentChannelName[i].equals(channelName)) {
                isKuaishou = true;
                break;
            }
        }
        return isKuaishou;
    }

    public boolean isInFourthList() {
        boolean isInExtraChannelName = false;
        String[] currentChannelName = ChannelNames.extraChannelNames;

        for (int i = 0; i < currentChannelName.length; i++) {
            if (currentChannelName[i].equals(channelName)) {
                isInExtraChannelName = true;
                break;
            }
        }
        return isInExtraChannelName;
    }

    public boolean isDouyinYichuan001() {
        return "douyin_yichuan_001".equals(channelName);
    }

    /**
     * The only list check that ignores case, so "API_X" would match "api_x".
     */
    public boolean isInCaseInsensitiveList() {
        String[] currentChannelName = ChannelNames.apiChannelNames;
        for (String channel : currentChannelName) {
            if (channel.equalsIgnoreCase(channelName)) {
                return true;
            }
        }
        return false;


    }

    /**
     * The name from ChannelReader wins whenever it is non-empty. Otherwise the code picks a name:
     * 1 and 11 share one name, 5 and 13 share one, and 2 and 10 share one. Any other code, for
     * example 7, returns value unchanged. The method does not store its result, so the caller has
     * to pass it to setChannel.
     */
    public String resolveChannel(Context context, int kuaishousub, String value) {
        String channelResult = ChannelReader.getChannel(context);
        if (!TextUtils.isEmpty(channelResult)) {
            value = channelResult;
        } else if (kuaishousub == 1) {
            value = "douyin_xtzb_xx_ad";
        } else if (kuaishousub == 5 || kuaishousub == 13) {
            value = "douyin_zhubao_adluck";
        } else if (kuaishousub == 11) {
            value = "douyin_xtzb_xx_ad";
        } else if (kuaishousub == 2) {
            value = "douyin_rongchang_adho_1";
        } else if (kuaishousub == 10) {
            value = "douyin_rongchang_adho_1";
        } else if (kuaishousub == 3) {
            value = "tiantian_douyin_subcontract";
        }
        return value;
    }

    /**
     * The SpecialChannel test runs first, so any name it accepts gets that URL before the literal
     * comparisons are reached. A name that matches nothing returns an empty string.
     */
    public String getPageUrl() {
        String url = "";
        if (SpecialChannel.INSTANCE.isBilibiliSpecial(channelName)) {
            url = "https://h5.vendor.example/h5Android/index.html#/bilibili";
        } else if ("kuaishou_lixiang_2".equals(channelName)) {
            url = "https://h5.vendor.example/h5Android/index.html#/VipCenterKuaishou_lixiang_2";
        } else if ("kuaishou_2".equals(channelName)) {
            url = "https://h5.vendor.example/h5Android/index.html#/VipCenterKuaishou_2";
        } else if ("bilibili_anhei".equals(channelName)) {
            url = "https://h5.vendor.example/h5Android/index.html#/bilibili_anhei";
        } else if ("douyin_yuansu".equals(channelName)) {
            url = "https://h5.vendor.example/h5Android/index.html#/douyin_yuansu";
        } else if ("bilibili_shwj".equals(channelName)) {
            url = "https://h5.vendor.example/h5Android/index.html#/bilibili_shwj";
        } else if ("baidu_7".equals(channelName)) {
            url = "https://h5.vendor.example/h5Android/index.html#/baidu_yihuo_7";
        } else if ("baidu_8".equals(channelName)) {
            url = "https://h5.vendor.example/h5Android/index.html#/baidu_yihuo_8";
        } else if ("baidu_9".equals(channelName)) {
            url = "https://h5.vendor.example/h5Android/index.html#/baidu_yihuo_9";
        }
        return url;
    }

    /**
     * The local channelName hides the field, which stays as it was. This mapping differs from
     * resolveChannel: 2 gives another name, and 10, 11 and 13 fall into the default.
     */
    public String resolveChannelName(Context context, int kuaishousub) {
        String channelName = ChannelReaderUtil.getChannel(context);
        if (!TextUtils.isEmpty(channelName)) {
            return channelName;
        }
        if (kuaishousub == 1) {
            channelName = "douyin_xtzb_xx_ad";
        } else if (kuaishousub == 5) {
            channelName = "douyin_zhubao_adluck";
        } else if (kuaishousub == 3) {
            channelName = "tiantian_douyin_subcontract";
        } else if (kuaishousub == 2) {
            channelName = "tx_sphrw_haiouyun";
        } else {
            channelName = "officla";
        }
        return channelName;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Passes the name only to the handler. channelName is unchanged, so the predicates still see
     * the old value.
     */
    public void dispatchEvent(String name) {
        if (handler != null) {
            handler.setChannel(name);
        }
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Returns false for a null or empty channel before searching, so an empty name never matches.
     */
    public boolean containsNonEmpty(String[] array, String channel) {
        if (TextUtils.isEmpty(channel)) {
            return false;
        }
        for (String item : array) {
            if (item.equals(channel)) {
                return true;
            }
        }
        return false;
    }

    public void setChannel(String channel) {
        // Without a context the channel is not stored either, so setChannel called before
        // setContext has no effect at all.
        if (context == null) {
            return;
        }
        // A name equal to the current one neither rebuilds the handler nor restarts the SDK.
        // Because the field starts empty, setChannel("") right after startup does nothing.
        if (channelName.equals(channel)) {
            return;
        }

        channelName = channel;

        // The SDK starts only for prefixed names that are absent from the known list, and the flag
        // is set just before it starts.
        if (channel.startsWith("douyin")) {
            boolean found = ChannelManager.getInstance().containsNonEmpty(ChannelNames.douyinChannelNamesList, channel);
            if (!found) {
                douyinSdkStarted = true;
                initDouyinSdk();
            }
        }

        // Every change of name builds a new handler in place of the old one, and nothing here is
        // called on the previous handler. The userId passed in may still be empty if no id has
        // arrived yet.
        handler = new ApiCallbackFactory().createCallback();
        if (handler != null) {
            handler.initSdk(context, channel, userId);
            handler.setUserId(userId);
        }
    }

    /**
     * The userId parameter hides the field and goes only into the log. The record is posted even
     * when there is no handler, and in that case onOrderPayedSuccess stays false.
     */
    public void reportPay(String productTypes, String productName, String productId, String payChannel, double productPrice, boolean isSuccess, String userId, boolean checkUserAlreadyPay) {
        boolean onOrderPayedSuccess = false;
        if (handler != null) {
            onOrderPayedSuccess = handler.submitOrder(productTypes, productName, productId, payChannel, productPrice, isSuccess, checkUserAlreadyPay);
        }

        JSONObject log = new JSONObject();
        try {
            log.put("errorCode", 0);
            log.put("productTypes", productTypes);
            log.put("productName", productName);
            log.put("productId", productId);
            log.put("payChannel", payChannel);
            log.put("productPrice", productPrice);
            log.put("isSuccess", isSuccess);
            log.put("userId", userId);
            log.put("checkUserAlreadyPay", checkUserAlreadyPay);
            log.put("onOrderPayedSuccess", onOrderPayedSuccess);
            // True means no handler was present, so the true value marks the missing SDK.
            log.put("channel_sdk_state", handler == null);
            if (handler != null) {
                log.put("channel_class_name", handler.getClass().getSimpleName());
                log.put("channel_app_id", "appId-" + handler.getAppId());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportLog("channel_pay", log);
    }

    /**
     * Takes effect only for an ApiCallback handler. Otherwise the result is dropped.
     */
    public void notifyApiPayResult(String orderId, String productId, boolean isSuccess, int price, boolean checkUserAlreadyPay) {
        if (handler != null && handler instanceof ApiCallback) {
            ((ApiCallback) handler).reportPay(orderId, productId, isSuccess, price, checkUserAlreadyPay);
        }
    }

    /**
     * Pause hands the activity to attachActivity, and resume calls showAd on it.
     */
    public void onPause(Activity activity) {
        if (handler != null) {
            handler.attachActivity(activity);
        }
    }

    public void onResume(Activity activity) {
        if (handler != null) {
            handler.showAd(activity);
        }
    }

    /**
     * Leaves context, userId and the SDK flag in place. The next setChannel with a non-empty name
     * will then build a new handler.
     */
    public void reset() {
        handler = null;
        channelName = "";
    }

    /**
     * Returns false only for the fixed URL constants it is compared with, and true for every other
     * string, including null.
     */
    public boolean isNotSpecialUrl(String baseUrl) {
        if (douyinYichuanUrl.equals(baseUrl)
                || kuaishouWangzhiUrl.equals(baseUrl)
                || firstDouyinYichuanUrl.equals(baseUrl)
                || firstDouyinYichuanPageUrl.equals(baseUrl)) {
            return false;
        }
        return true;
    }

    public void onRegister(String userId, String phone) {
        if (douyinSdkStarted) {
            // The stored flag is written only when the Analytics SDK was started for this channel.
            KeyValueStore.putBoolean("phone", true);
        }

        if (this.handler != null) {
            handler.trackEvent(userId, phone);
        }
        // The register record is posted whether or not a handler exists. The userId parameter is
        // not copied into the field.
        JSONObject log = new JSONObject();
        try {
            log.put("userId", userId);
            log.put("errorCode", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportLog("channel_register", log);
    }

    /**
     * Updates both the field and the live handler. A handler created later receives this id at
     * setChannel.
     */
    public void setUserId(String userId) {
        this.userId = userId;

        if (handler != null) {
            handler.setUserId(userId);
        }
    }

}
