/*
 * Receives the payment callback intent. onStart creates the API object and passes it the current
 * intent, onNewIntent passes later intents, and the API reports back through onOpenResponse with
 * this activity as listener. A pay response is forwarded to the helper singleton only when its
 * retMsg is non-null, isSuccess() is true and isPayByWeChat() is false; the activity then
 * finishes. Any other response leaves it open, and onDestroy releases the helper.
 */
package com.dravovel.mobileirdc.qqpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.dravovel.mobileirdc.R;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

public class QQPayEntryActivity extends Activity implements IOpenApiListener {
    private IOpenApi api;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_call_back);
    }

    @Override
    protected void onDestroy (){
        super.onDestroy();
        QQPayHelper.getInstance(this, "QQ_APP_ID_PLACEHOLDER").release();
    }
    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // Storing the new intent means a later onStart handles this intent through getIntent, not
        // the first one.
        setIntent(intent);
        // This depends on api having been assigned in an earlier onStart.
        api.handleIntent(intent,this);
    }
    @Override
    public void onOpenResponse(BaseResponse baseResponse) {
        if(baseResponse == null){
            return;
        }
        if(baseResponse instanceof PayResponse){
            if (QQPayHelper.getInstance(this, "QQ_APP_ID_PLACEHOLDER") != null) {
                    // A null retMsg drops the response without forwarding a result or finishing.
                    if (((PayResponse)baseResponse).retMsg != null) {
                        LogUtils.e("qqpay","errstr=" + ((PayResponse)baseResponse).retMsg);
                        if (((PayResponse)baseResponse) .isSuccess() && !((PayResponse)baseResponse) .isPayByWeChat()) {
                            QQPayHelper.getInstance(this, "QQ_APP_ID_PLACEHOLDER").onPayResult(baseResponse.retCode);
                            LogUtils.e("code=" + baseResponse.retCode);
                            this.finish();
                        }
                    }
            }
        }

    }
    @Override
    protected void onStart() {
        super.onStart();
        // The API object is rebuilt on every start, and the current intent is handled again each
        // time.
        api = OpenApiFactory.getInstance(this,"QQ_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }
}
