// Stand-in for the Alipay SDK's H5PayResultModel: the result code and return page of an intercepted H5 payment.
package com.alipay.sdk.util;

public class H5PayResultModel implements pay.H5PayResult, alipay.H5PayResult {
    private final String resultCode;
    private final String returnUrl;

    public H5PayResultModel(String resultCode, String returnUrl) {
        this.resultCode = resultCode;
        this.returnUrl = returnUrl;
    }

    @Override
    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String getReturnUrl() {
        return returnUrl;
    }
}
