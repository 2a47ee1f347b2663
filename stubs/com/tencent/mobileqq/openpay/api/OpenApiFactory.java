// Stand-in for the QQ wallet SDK's OpenApiFactory: QQ is not here, so every payment answers unpaid (user cancelled); only a test's own call to setTestPaid makes it answer paid.
package com.tencent.mobileqq.openpay.api;

import android.content.Context;

import com.tencent.mobileqq.openpay.data.pay.PayResponse;

public class OpenApiFactory {
    public static final int RESULT_CANCELLED = -1;

    private static volatile boolean testPaid;

    /** For tests only: makes later payments answer paid (true) or unpaid (false). */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public static IOpenApi getInstance(Context context, String appId) {
        return (intent, listener) -> {
            if (intent == null || listener == null) return false;
            PayResponse response = new PayResponse();
            response.retCode = testPaid ? 0 : RESULT_CANCELLED;
            response.retMsg = testPaid ? "paid" : "user cancelled";
            listener.onOpenResponse(response);
            return true;
        };
    }
}
