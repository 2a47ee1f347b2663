/*
 * Receives the intents that the WeChat SDK sends back, passes pay responses to the shared WxPayer,
 * and then closes itself. onStart builds and registers its own IWXAPI and handles the launching
 * intent. onNewIntent reuses that API object for later intents. onDestroy drops the payer's
 * callback.
 */
package com.dravovel.mobileirdc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_call_back);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getInstance only uses its arguments when it first creates the singleton; here it returns
        // the existing payer.
        WxPayer.getInstance(this, "YOUR_WECHAT_APP_ID").clearCallback();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent makes the new intent the one that getIntent returns, which is what onStart
        // reads.
        setIntent(intent);
        // wxApi was assigned in onStart, which an existing instance has already run before it can
        // receive a new intent.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: pay response
        if (resp.getType() == 5) {
            if (WxPayer.getInstance(this, "YOUR_WECHAT_APP_ID") != null) {
                //  微信支付回调
                WxPayer.getInstance(this, "YOUR_WECHAT_APP_ID").onPayResult(resp.errCode);
                // The activity is closed only after the result has reached the payer's callback;
                // responses of other types leave it open.
                finish();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }
}
