// Stand-in for the QQ wallet SDK's PayResponse: the outcome of a QQ payment.
package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public class PayResponse extends BaseResponse {
    public boolean payByWeChat;

    public boolean isPayByWeChat() {
        return payByWeChat;
    }
}
