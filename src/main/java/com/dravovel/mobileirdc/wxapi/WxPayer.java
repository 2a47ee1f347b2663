/*
 * Wraps one shared IWXAPI in a singleton that starts a WeChat payment and relays its result to a
 * caller-supplied callback. pay stores the callback, checks that WeChat is installed and recent
 * enough, parses the JSON order, requires seven non-empty fields, and sends a PayReq. The result
 * arrives later: WXPayEntryActivity calls onPayResult, which maps the error code to one callback
 * method and then drops the callback. The callback field is the state shared between pay,
 * onPayResult and clearCallback, so only the latest pay call's callback gets a result.
 */
package com.dravovel.mobileirdc.wxapi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付管理类
 */
public class WxPayer {
    // 客户端微信未安装或版本不支持
    public static final int TYPE_NOT_INSTALLED = 1;
    // 支付参数不合法
    public static final int TYPE_PARAM_ERROR = 2;
    // 微信返回支付错误
    public static final int TYPE_SEND_FAILED = 3;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile WxPayer sharedInstance;

    /**
     * 上下文
     */
    private Context context;

    private String appId;

    /**
     * 微信支付API
     */
    private IWXAPI wxApi;
    /**
     * 支付参数
     */
    private String payParam;
    /**
     * 支付回调结果
     */
    private WxPayCallback callback;

    /**
     * 构造函数, 微信支付初始化
     *
     * @param context 上下文
     */
    public WxPayer(Context context, String wx_appid) {
        // The instance lives in a static field, so storing the application context keeps it from
        // holding the Activity that was passed in.
        this.context = context.getApplicationContext();
        this.appId = wx_appid;

        // 通过 WXAPIFactory 工厂, 获取 IWXAPI 实例
        wxApi = WXAPIFactory.createWXAPI(context, null);

        // 将应用的 AppId 注册到微信
        wxApi.registerApp(wx_appid);
    }

    /**
     * 判断微信支持
     */
    private boolean isWxPaySupported() {
        // Because && short-circuits, the supported API level is only queried when WeChat is
        // installed.
        return wxApi.isWXAppInstalled() // 是否安装微信
                && wxApi.getWXAppSupportAPI() >= 570425345; // 微信版本支持支付
    }

    /**
     * 创建微信支付
     */
    public static WxPayer getInstance(Context context, String wx_appid) {
        // The first caller's context and id are kept for good; later calls with a different id
        // still get the first instance.
        if (sharedInstance == null) {
            synchronized (WxPayer.class) {
                if (sharedInstance == null)
                    sharedInstance = new WxPayer(context, wx_appid);
            }
        }
        return sharedInstance;
    }


    /**
     * 前往微信支付
     *
     * @param pay_json 支付参数,是一个JSON。
     */
    public void pay(String pay_json, WxPayCallback cb) throws JSONException {
        // The callback is stored before the checks, so every early exit below can report its error
        // through it.
        payParam = pay_json;
        callback = cb;

        if (!isWxPaySupported()) {
            if (callback != null) {
                callback.onError(TYPE_NOT_INSTALLED);
            }
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(payParam);
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(TYPE_PARAM_ERROR);
            }
            return;
        }
        // getString throws JSONException when a key is absent; that escapes from pay instead of
        // reaching the callback, and only empty values lead to TYPE_PARAM_ERROR.
        if (TextUtils.isEmpty(json.getString("app_id")) ||
                TextUtils.isEmpty(json.getString("partner_id")) ||
                TextUtils.isEmpty(json.getString("prepay_id")) ||
                TextUtils.isEmpty(json.getString("package")) ||
                TextUtils.isEmpty(json.getString("nonce_str")) ||
                TextUtils.isEmpty(json.getString("timestamp")) ||
                TextUtils.isEmpty(json.getString("sign"))) {
            if (callback != null) {
                callback.onError(TYPE_PARAM_ERROR);
            }
            return;
        }
        PayReq req = new PayReq();
        req.appId = json.getString("app_id");
        req.partnerId = json.getString("partner_id");
        req.prepayId = json.getString("prepay_id");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("nonce_str");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        // The payment outcome is not returned here; it comes later through onPayResult.
        wxApi.sendReq(req);
    }

    /**
     * 微信支付回调结果
     *
     * @param errCode 错误代码 - 0: 支付成功,-1: 错误,-2: 用户取消
     */
    public void onPayResult(int errCode) {
        // With no callback (already cleared or never set) the result is dropped. An errCode other
        // than 0, -1 or -2 calls no method but still clears the callback, so a second result for
        // the same payment is ignored.
        if (callback == null) return;

        if (errCode == 0) {
            callback.onSuccess();
        } else if (errCode == -1) {
            callback.onError(TYPE_SEND_FAILED);
        } else if (errCode == -2) {
            callback.onCancel();
        }
        callback = null;
    }


    /**
     * 清理回调, 避免内存泄漏
     */
    public void clearCallback() {
        // Called from WXPayEntryActivity.onDestroy; after onPayResult has run the field is already
        // null, so this does nothing then.
        if (callback != null) {
            callback = null;
        }
    }

    /**
     * 支付回调Callback
     */
    public interface WxPayCallback {
        // 支付失败, type 为失败类型
        void onError(int type);

        // 支付成功
        void onSuccess();

        // 支付取消
        void onCancel();
    }
}
