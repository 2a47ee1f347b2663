package com.dravovel.mobileirdc.qqpay;

import android.content.Context;

import com.dravovel.mobileirdc.app.base.App;

/**
 * QQ wallet payments of the app: one shared helper, as WxPayer is for WeChat. QQPayEntryActivity
 * hands it each successful result; a paid order refreshes the user's assets.
 */
public class QQPayHelper {
    private static volatile QQPayHelper sharedInstance;

    /** The app's payments need neither the context nor the app id here; the entry activity passes both. */
    public static QQPayHelper getInstance(Context context, String appId) {
        if (sharedInstance == null) {
            synchronized (QQPayHelper.class) {
                if (sharedInstance == null) {
                    sharedInstance = new QQPayHelper();
                }
            }
        }
        return sharedInstance;
    }

    /** @param retCode 0: paid */
    public void onPayResult(int retCode) {
        if (retCode == 0) {
            App.instance.getAppViewModel().onPaySuccess();
        }
    }

    /** Drops the shared helper, so the next payment starts a new one. */
    public void release() {
        sharedInstance = null;
    }
}
