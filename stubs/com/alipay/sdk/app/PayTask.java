// Stand-in for the Alipay SDK's PayTask: takes over the H5 pay page and answers unpaid (6001, user cancelled); only a test's own call to setTestPaid makes it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    public static final String RESULT_PAID = "9000";
    public static final String RESULT_CANCELLED = "6001";

    private static volatile boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: makes later payments answer paid (true) or unpaid (false). */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /** Pays an app order string; the map's "resultStatus" is 9000 (paid) or 6001 (cancelled). */
    public java.util.Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        java.util.Map<String, String> result = new java.util.HashMap<>();
        result.put("resultStatus", testPaid ? RESULT_PAID : RESULT_CANCELLED);
        return result;
    }

    /** Returns false for an empty URL; otherwise intercepts it and answers through the callback. */
    public boolean payInterceptorWithUrl(String url, boolean showPayLoading, H5PayCallback callback) {
        if (url == null || url.isEmpty()) return false;
        if (testPaid) {
            String returnUrl = Uri.parse(url).getQueryParameter("return_url");
            callback.onPayResult(new H5PayResultModel(RESULT_PAID, returnUrl == null ? "" : returnUrl));
        } else {
            callback.onPayResult(new H5PayResultModel(RESULT_CANCELLED, ""));
        }
        return true;
    }
}
