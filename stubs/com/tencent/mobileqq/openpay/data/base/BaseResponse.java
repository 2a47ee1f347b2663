// Stand-in for the QQ wallet SDK's BaseResponse: a response's code (0 is success) and message.
package com.tencent.mobileqq.openpay.data.base;

public class BaseResponse {
    public int retCode = -1;
    public String retMsg;

    public boolean isSuccess() {
        return retCode == 0;
    }
}
